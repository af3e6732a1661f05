/*
 * Binds the delete-selected view of MyCollectActivity to its click handler. The
 * DebouncingOnClickListener base drops taps that come too quickly after the last one, so a burst
 * of taps reaches onViewClicked once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.MyCollectActivity;
import com.ralsatix.app.ui.activity.MyCollectActivity_ViewBinding;

/**
 * Debounced click on "delete selected", forwarded with the view to onViewClicked.
 */
public class DeleteSelectClickListener extends DebouncingOnClickListener {
    public final MyCollectActivity_ViewBinding binding;
    public final MyCollectActivity activity;

    public DeleteSelectClickListener(MyCollectActivity_ViewBinding binding, MyCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so that onViewClicked can tell which bound control fired.
        activity.onViewClicked(view);
    }
}
