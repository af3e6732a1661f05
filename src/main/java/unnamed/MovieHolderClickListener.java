/*
 * Pauses the movie download item held by the view holder when its bound view is clicked. The click
 * goes through ButterKnife's debouncing base, which drops rapid repeated clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter;
import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter$ViewHolder_ViewBinding;

public class MovieHolderClickListener extends DebouncingOnClickListener {
  public final MovieDownloadAdapter$ViewHolder_ViewBinding binding;
  public final MovieDownloadAdapter.ViewHolder holder;

  public MovieHolderClickListener(MovieDownloadAdapter$ViewHolder_ViewBinding binding, MovieDownloadAdapter.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View v) {
    holder.pause();
  }
}
