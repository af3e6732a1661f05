/*
 * Holds the activity from construction; the ButterKnife base class filters rapid repeat taps and
 * hands each remaining click to doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.SeriesVideoActivity;
import com.ralsatix.app.ui.movie.activity.SeriesVideoActivity_ViewBinding;

/**
 * Debounced click on the delete button, forwarded with the view to onViewClicked.
 */
public class SeriesVideoDeleteClickListener extends DebouncingOnClickListener {
    public final SeriesVideoActivity_ViewBinding binding;
    public final SeriesVideoActivity activity;

    public SeriesVideoDeleteClickListener(SeriesVideoActivity_ViewBinding binding, SeriesVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one onViewClicked serve several buttons of the activity, so the
        // handler must branch on it.
        activity.onViewClicked(view);
    }
}
