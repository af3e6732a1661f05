/*
 * Keeps the activity from construction and passes on only clicks that survive the base class's
 * debounce, which holds back further taps until the main thread re-enables them.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SearchVideoActivity;
import com.ralsatix.app.ui.activity.SearchVideoActivity_ViewBinding;

/**
 * Debounced click on the cancel button; onViewClicked takes no argument.
 */
public class SearchCancelClickListener extends DebouncingOnClickListener {
    public final SearchVideoActivity_ViewBinding binding;
    public final SearchVideoActivity activity;

    public SearchCancelClickListener(SearchVideoActivity_ViewBinding binding, SearchVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped, so onViewClicked acts the same whatever view fired it.
        activity.onViewClicked();
    }
}
