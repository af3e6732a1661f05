/*
 * Pauses the holder of a video history row when a view bound to it is clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter;
import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter$ViewHolder_ViewBinding;

public class VideoHolderClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final VideoHistoryAdapter$ViewHolder_ViewBinding binding;
    public final VideoHistoryAdapter.ViewHolder holder;

    public VideoHolderClickListener(VideoHistoryAdapter$ViewHolder_ViewBinding binding, VideoHistoryAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }
    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base class calls doClick only for clicks it does not drop as
        // repeats, so rapid repeated clicks do not each call pause().
        this.holder.pause();
    }
}
