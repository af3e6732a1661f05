/*
 * Wires the get-code view of ForgetPwdActivity to onViewClicked. The debouncing base class drops
 * taps that follow too closely, so a burst of taps leads to one call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.ui.activity.ForgetPwdActivity_ViewBinding;

/**
 * Debounced click on "get code", forwarded with the view to onViewClicked.
 */
public class GetCodeClickListener2 extends DebouncingOnClickListener {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public GetCodeClickListener2(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed so that the shared handler can tell this control from the others it
        // serves.
        activity.onViewClicked(view);
    }
}
