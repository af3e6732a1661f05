/*
 * Relays a debounced tap on the episode sort button to the movie detail activity. The tapped view
 * is passed to the shared onViewClicked so the activity can pick the sort action. Taps arriving
 * before the base class re-enables are ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding;

/**
 * Debounced click on the episode sort button, forwarded with the view to onViewClicked.
 */
public class MovieSortClickListener extends DebouncingOnClickListener {
    public final MovieDetailActivity_ViewBinding binding;
    public final MovieDetailActivity activity;

    public MovieSortClickListener(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
