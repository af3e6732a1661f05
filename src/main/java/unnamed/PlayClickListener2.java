package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter;
import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter$ViewHolder_ViewBinding;

/**
 * Debounced click on a row's play button; the clicked view is ignored and the holder starts its item.
 */
public class PlayClickListener2 extends DebouncingOnClickListener {
    public final MovieDownloadAdapter$ViewHolder_ViewBinding binding;
    public final MovieDownloadAdapter.ViewHolder holder;

    public PlayClickListener2(MovieDownloadAdapter$ViewHolder_ViewBinding binding, MovieDownloadAdapter.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.start();
    }
}
