/*
 * Debounced click listener that passes each click the base class lets through to the activity's
 * onClick, along with the clicked view, so the activity can tell which view was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SetLockScreenPwdActivity;
import com.ralsatix.app.ui.activity.SetLockScreenPwdActivity_ViewBinding;

public class SetLockScreenPwdClickListener extends DebouncingOnClickListener {
    public final SetLockScreenPwdActivity_ViewBinding binding;
    public final SetLockScreenPwdActivity activity;

    public SetLockScreenPwdClickListener(SetLockScreenPwdActivity_ViewBinding binding, SetLockScreenPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
