/*
 * Debounced click listener that passes each click the base class lets through to the activity's
 * onClick, along with the clicked view, so the activity can tell which view was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.ui.activity.BoxActivity_ViewBinding;

public class BoxActivityTapListener extends DebouncingOnClickListener {
    public final BoxActivity_ViewBinding binding;
    public final BoxActivity activity;

    public BoxActivityTapListener(BoxActivity_ViewBinding binding, BoxActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
