/*
 * Handles the download-history reply for one fragment. Rows are pushed into the fragment's
 * adapter. On both the success and the not-logged-in paths, the fragment then re-checks whether
 * its empty view should show.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.DownLogResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.movie.fragment.HistoryDownloadFragment;

/**
 * The server's download history: its rows fill the list, and the empty view follows the result.
 */
public class HistoryDownloadObserver extends DefaultObserver<DownLogResponse> {
    public final HistoryDownloadFragment fragment;

    public HistoryDownloadObserver(HistoryDownloadFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DownLogResponse response) {
        // A reply without data or rows leaves the adapter's old list in place, but
        // updateEmptyState still runs below.
        if (response.getData() != null && response.getData().getRows() != null) {
            HistoryDownloadFragment.accessAdapter(fragment).setVods(response.getData().getRows());
            HistoryDownloadFragment.accessAdapter(fragment).notifyDataSetChanged();
        }
        fragment.updateEmptyState();
    }

    @Override
    public void handleNotLogin(DownLogResponse response) {
        super.handleNotLogin(response);
        fragment.updateEmptyState();
    }
}
