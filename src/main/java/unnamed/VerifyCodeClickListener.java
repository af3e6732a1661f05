/*
 * Debounced listener that, like VerifyCodeBackClickListener, passes the clicked view to
 * VerifyCodeActivity.onViewClicked. Quick repeated taps are dropped by the base class before
 * doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.VerifyCodeActivity;
import com.ralsatix.app.ui.activity.VerifyCodeActivity_ViewBinding;

public class VerifyCodeClickListener extends DebouncingOnClickListener {
    public final VerifyCodeActivity_ViewBinding binding;
    public final VerifyCodeActivity activity;

    public VerifyCodeClickListener(VerifyCodeActivity_ViewBinding binding, VerifyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
