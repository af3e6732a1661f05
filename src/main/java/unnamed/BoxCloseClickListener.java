/*
 * Routes a debounced click on the box screen's close control to BoxActivity.onClick.
 * DebouncingOnClickListener filters out quick repeats before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.ui.activity.BoxActivity_ViewBinding;

/**
 * Debounced click forwarded to BoxActivity.onClick with the clicked view.
 */
public class BoxCloseClickListener extends DebouncingOnClickListener {
    public final BoxActivity_ViewBinding binding;
    public final BoxActivity activity;

    public BoxCloseClickListener(BoxActivity_ViewBinding binding, BoxActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // BoxShareClickListener calls the same onClick, so the view is what separates close from
        // share.
        activity.onClick(view);
    }
}
