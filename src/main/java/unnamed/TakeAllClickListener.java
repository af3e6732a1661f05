/*
 * Stores the activity given at construction; each click the base class lets through reaches
 * doClick, and repeat taps in between are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.WithdrawalActivity;
import com.ralsatix.app.ui.activity.WithdrawalActivity_ViewBinding;

/**
 * Debounced click forwarded to WithdrawalActivity.onClick with the clicked view.
 */
public class TakeAllClickListener extends DebouncingOnClickListener {
    public final WithdrawalActivity_ViewBinding binding;
    public final WithdrawalActivity activity;

    public TakeAllClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // TypeRlyClickListener calls the same onClick, so the activity separates the two by this
        // view.
        activity.onClick(view);
    }
}
