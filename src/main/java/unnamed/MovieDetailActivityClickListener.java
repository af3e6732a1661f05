/*
 * Sends clicks on a view bound for MovieDetailActivity to its onViewClicked, passing the clicked
 * view so the activity can tell views apart. Because it extends ButterKnife's debouncing listener,
 * doClick runs only for clicks that base class lets through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding;

public class MovieDetailActivityClickListener extends DebouncingOnClickListener {
  public final com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding binding;
  public final MovieDetailActivity activity;

  public MovieDetailActivityClickListener(com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
