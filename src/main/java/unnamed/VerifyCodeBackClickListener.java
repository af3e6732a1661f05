/*
 * Forwards debounced clicks to VerifyCodeActivity.onViewClicked with the clicked view, so one
 * activity method serves several views. DebouncingOnClickListener drops rapid repeats before
 * doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.VerifyCodeActivity;
import com.ralsatix.app.ui.activity.VerifyCodeActivity_ViewBinding;

public class VerifyCodeBackClickListener extends DebouncingOnClickListener {
    public final VerifyCodeActivity_ViewBinding binding;
    public final VerifyCodeActivity activity;

    public VerifyCodeBackClickListener(VerifyCodeActivity_ViewBinding binding, VerifyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
