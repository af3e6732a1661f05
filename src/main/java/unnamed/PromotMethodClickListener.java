/*
 * Turns a debounced tap into a call to the promotion method activity's handler, dropping the
 * tapped view. onViewClicked takes no argument, so every view bound with this listener triggers
 * the same action. Rapid repeat taps are ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.PromotMethodActivity;
import com.ralsatix.app.ui.activity.PromotMethodActivity_ViewBinding;

/**
 * Debounced click forwarded to PromotMethodActivity.onViewClicked (no argument).
 */
public class PromotMethodClickListener extends DebouncingOnClickListener {
    public final PromotMethodActivity_ViewBinding binding;
    public final PromotMethodActivity activity;

    public PromotMethodClickListener(PromotMethodActivity_ViewBinding binding, PromotMethodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
