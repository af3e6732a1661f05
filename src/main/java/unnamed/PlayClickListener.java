package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.adapter.DownloadHistoryAdapter;
import com.ralsatix.app.ui.movie.adapter.DownloadHistoryAdapter$ViewHolder_ViewBinding;

/**
 * Debounced click on a row's play button; the clicked view is ignored and the holder starts its item.
 */
public class PlayClickListener extends DebouncingOnClickListener {
    public final DownloadHistoryAdapter$ViewHolder_ViewBinding binding;
    public final DownloadHistoryAdapter.ViewHolder holder;

    public PlayClickListener(DownloadHistoryAdapter$ViewHolder_ViewBinding binding, DownloadHistoryAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.start();
    }
}
