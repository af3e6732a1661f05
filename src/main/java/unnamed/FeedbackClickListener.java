/*
 * Attaches the feedback link of SearchVideoActivity to its handler. The DebouncingOnClickListener
 * base ignores taps that follow too closely, so repeated taps trigger the handler once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SearchVideoActivity;
import com.ralsatix.app.ui.activity.SearchVideoActivity_ViewBinding;

/**
 * Debounced click on the feedback link; onFeedBackClicked takes no argument.
 */
public class FeedbackClickListener extends DebouncingOnClickListener {
    public final SearchVideoActivity_ViewBinding binding;
    public final SearchVideoActivity activity;

    public FeedbackClickListener(SearchVideoActivity_ViewBinding binding, SearchVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, since the handler does not need to know which control
        // fired.
        activity.onFeedBackClicked();
    }
}
