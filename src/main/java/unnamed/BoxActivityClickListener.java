/*
 * Debounced click handler built with a BoxActivity view binding; it passes each accepted click,
 * with its view, to BoxActivity.onClick, where the activity decides which control was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.ui.activity.BoxActivity_ViewBinding;

public class BoxActivityClickListener extends DebouncingOnClickListener {
    public final BoxActivity_ViewBinding binding;
    public final BoxActivity activity;

    public BoxActivityClickListener(BoxActivity_ViewBinding binding, BoxActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
