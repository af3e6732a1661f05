package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter;
import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter$ViewHolder_ViewBinding;

/**
 * Debounced click on a row's play button; the clicked view is ignored and the holder starts its item.
 */
public class VideoStartClickListener extends DebouncingOnClickListener {
    public final VideoHistoryAdapter$ViewHolder_ViewBinding binding;
    public final VideoHistoryAdapter.ViewHolder holder;

    public VideoStartClickListener(VideoHistoryAdapter$ViewHolder_ViewBinding binding, VideoHistoryAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.start();
    }
}
