/*
 * Debounced click listener that forwards a click to the forgot-password activity's onViewClicked.
 * DebouncingOnClickListener calls doClick, and the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.ui.activity.ForgetPwdActivity_ViewBinding;

public class ForgetPwdClickListener2 extends DebouncingOnClickListener {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public ForgetPwdClickListener2(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
