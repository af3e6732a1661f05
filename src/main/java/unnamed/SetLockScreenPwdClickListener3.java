/*
 * Stores the activity given at construction; each click that survives the ButterKnife debounce
 * reaches doClick, and repeat taps in between are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SetLockScreenPwdActivity;
import com.ralsatix.app.ui.activity.SetLockScreenPwdActivity_ViewBinding;

/**
 * Debounced click on a lock-code button, forwarded with the view to the activity's onClick.
 */
public class SetLockScreenPwdClickListener3 extends DebouncingOnClickListener {
    public final SetLockScreenPwdActivity_ViewBinding binding;
    public final SetLockScreenPwdActivity activity;

    public SetLockScreenPwdClickListener3(SetLockScreenPwdActivity_ViewBinding binding, SetLockScreenPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Shares onClick with SetLockScreenPwdClickListener2, so the activity tells the buttons
        // apart by the view passed here.
        activity.onClick(view);
    }
}
