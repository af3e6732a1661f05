/*
 * Routes a debounced click from a MovieDetailActivity view to the activity's onViewClicked with
 * that view. It behaves the same as MovieDetailActivityClickListener, so either one can be bound
 * to a view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding;

public class MovieDetailActivityViewClickListener extends DebouncingOnClickListener {
  public final com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding binding;

  public final MovieDetailActivity activity;

  public MovieDetailActivityViewClickListener(
      com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding binding,
      MovieDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
