/*
 * Routes a debounced click on the box share screen's copy-link control to
 * BoxShareActivity.onClick. DebouncingOnClickListener filters out quick repeats before doClick
 * runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.BoxShareActivity;
import com.ralsatix.app.ui.activity.BoxShareActivity_ViewBinding;

/**
 * Debounced click forwarded to BoxShareActivity.onClick with the clicked view.
 */
public class CopyLinkClickListener extends DebouncingOnClickListener {
    public final BoxShareActivity_ViewBinding binding;
    public final BoxShareActivity activity;

    public CopyLinkClickListener(BoxShareActivity_ViewBinding binding, BoxShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on as is, so the activity's shared onClick can tell this
        // control apart.
        activity.onClick(view);
    }
}
