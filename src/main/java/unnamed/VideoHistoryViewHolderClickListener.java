/*
 * Debounced click listener for a video history row that calls the view holder's clickStatus,
 * whichever view was tapped. The generated binding is held next to the holder.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter;
import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter$ViewHolder_ViewBinding;

public class VideoHistoryViewHolderClickListener extends DebouncingOnClickListener {
  public final VideoHistoryAdapter$ViewHolder_ViewBinding binding;
  public final VideoHistoryAdapter.ViewHolder holder;

  public VideoHistoryViewHolderClickListener(VideoHistoryAdapter$ViewHolder_ViewBinding binding, VideoHistoryAdapter.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.clickStatus();
  }
}
