package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding;

/**
 * Debounced click on the back arrow; the view is forwarded so onViewClicked can tell views apart.
 */
public class MovieBackClickListener extends DebouncingOnClickListener {
    public final MovieDetailActivity_ViewBinding binding;
    public final MovieDetailActivity activity;

    public MovieBackClickListener(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
