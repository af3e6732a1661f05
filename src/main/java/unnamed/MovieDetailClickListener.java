/*
 * Forwards a debounced click to the movie detail activity's onViewClicked, passing the clicked
 * view so the activity can tell which control fired; the binding is stored but unread here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding;

public class MovieDetailClickListener extends DebouncingOnClickListener {
  public final MovieDetailActivity_ViewBinding binding;
  public final MovieDetailActivity activity;

  public MovieDetailClickListener(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
