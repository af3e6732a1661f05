/*
 * Holds the activity given at construction; clicks that pass the ButterKnife base class, which
 * ignores taps until the main thread re-enables clicks, go to doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.LockScreenPwdActivity;
import com.ralsatix.app.ui.activity.LockScreenPwdActivity_ViewBinding;

/**
 * Debounced click on the confirm button, forwarded with the view to the activity's onClick.
 */
public class SureClickListener extends DebouncingOnClickListener {
    public final LockScreenPwdActivity_ViewBinding binding;
    public final LockScreenPwdActivity activity;

    public SureClickListener(LockScreenPwdActivity_ViewBinding binding, LockScreenPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on, so the activity's onClick decides from it which button was
        // pressed.
        activity.onClick(view);
    }
}
