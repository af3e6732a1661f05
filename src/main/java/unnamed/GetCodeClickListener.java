/*
 * Wires the get-code view of RegisterActivity to the activity's shared onClick handler. The
 * debouncing base class ignores taps in quick succession, so a burst of taps leads to a single
 * call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.RegisterActivity_ViewBinding;

/**
 * Debounced click on "get code", forwarded with the view to the activity's onClick.
 */
public class GetCodeClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public GetCodeClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick receives the view so that it can branch on which control was tapped.
        activity.onClick(view);
    }
}
