/*
 * ButterKnife click binding for a download history row's pause control. Clicks that pass
 * DebouncingOnClickListener's repeat-click filter call the row's ViewHolder.pause. The binding is
 * only stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.adapter.DownloadHistoryAdapter;
import com.ralsatix.app.ui.movie.adapter.DownloadHistoryAdapter$ViewHolder_ViewBinding;

public class DownloadPauseClickListener extends DebouncingOnClickListener {
	public final DownloadHistoryAdapter.ViewHolder viewHolder;
	public final DownloadHistoryAdapter$ViewHolder_ViewBinding binding;

	public DownloadPauseClickListener(DownloadHistoryAdapter$ViewHolder_ViewBinding binding, DownloadHistoryAdapter.ViewHolder viewHolder) {
		this.binding = binding;
		this.viewHolder = viewHolder;
	}

	@Override
	public void doClick(View view) {
		viewHolder.pause();
	}
}
