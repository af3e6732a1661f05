/*
 * Handles the reply to a download-address request for one history row. Without a usable address
 * the user gets a toast. Otherwise a task built from the row, its play id and the address is
 * stored in the adapter's task map under the row's bean. Every outcome ends with
 * notifyDataSetChanged, so the row is redrawn from the adapter's state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.MovieDownloadResponse;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The download address of a watch-history row: starts the download of that episode (as
 * DownloadStartCallback does) and shows its progress in the row.
 */
public class VideoDetailCallback extends DefaultObserver<MovieDownloadResponse> {
    public final VideoHistoryAdapter adapter;
    public final VodRowBean bean;
    public final String playId;

    public VideoDetailCallback(VideoHistoryAdapter adapter, Context context, VodRowBean bean, String playId) {
        super(context);
        this.adapter = adapter;
        this.bean = bean;
        this.playId = playId;
    }

    @Override
    public void onSuccess(MovieDownloadResponse response) {
        // Null data and an empty or null httpurl are handled alike, and the list is still
        // refreshed even though no task was added.
        if (response.data == null || TextUtils.isEmpty(response.data.httpurl)) {
            ToastUtils.showShort("暂无下载资源");
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.taskMap.put(bean, DownloadStartCallback.startTask(bean, playId, response.data.httpurl));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleNotLogin(MovieDownloadResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
        adapter.notifyDataSetChanged();
    }
}
