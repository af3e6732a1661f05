/*
 * Calls MovieDetailActivity.onClickAd when the bound advertisement view is tapped, with the Butter
 * Knife base class swallowing quick repeat taps first.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity_ViewBinding;

public class MovieAdDebounceClickListener extends DebouncingOnClickListener {
  public final MovieDetailActivity_ViewBinding binding;

  public final MovieDetailActivity activity;

  public MovieAdDebounceClickListener(MovieDetailActivity_ViewBinding binding,
      MovieDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickAd();
  }
}
