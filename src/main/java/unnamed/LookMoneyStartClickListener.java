/*
 * Connects one view of LookMoneyActivity to its click handler through ButterKnife's debouncing
 * listener. The binding that created it is held alongside the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.LookMoneyActivity;
import com.ralsatix.app.ui.activity.LookMoneyActivity_ViewBinding;

/**
 * Debounced click forwarded to LookMoneyActivity.onClick with the clicked view.
 */
public class LookMoneyStartClickListener extends DebouncingOnClickListener {
    public final LookMoneyActivity_ViewBinding binding;
    public final LookMoneyActivity activity;

    public LookMoneyStartClickListener(LookMoneyActivity_ViewBinding binding, LookMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is handed on unchanged, so onClick can branch on which view was hit.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
