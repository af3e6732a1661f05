/*
 * Handles the download-address reply for one row of DownloadHistoryAdapter. When the reply carries
 * a URL, startTask builds and starts a download and the task is stored in the adapter's taskMap
 * under the row's bean, so the row can show progress. Without a URL the user only gets a toast.
 * Every path ends with notifyDataSetChanged, so the row redraws whether or not a task started.
 * startTask is static and never touches the adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.ralsatix.app.module.MovieDownloadResponse;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.movie.adapter.DownloadHistoryAdapter;
import com.ralsatix.app.utils.LogDownloadListener;
import com.ralsatix.app.utils.ToastUtils;

import java.io.File;

/**
 * The download address of a download-history row: starts the download of that episode and shows
 * its progress in the row.
 */
public class DownloadStartCallback extends DefaultObserver<MovieDownloadResponse> {
    public final DownloadHistoryAdapter adapter;
    public final VodRowBean bean;
    public final String index;

    public DownloadStartCallback(DownloadHistoryAdapter adapter, Context context, VodRowBean bean, String index) {
        super(context);
        this.adapter = adapter;
        this.bean = bean;
        this.index = index;
    }

    @Override
    public void onSuccess(MovieDownloadResponse response) {
        // A missing data block and an empty httpurl both count as no resource; the list is still
        // refreshed before returning.
        if (response.data == null || TextUtils.isEmpty(response.data.httpurl)) {
            ToastUtils.showShort("暂无下载资源");
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.taskMap.put(bean, startTask(bean, index, response.data.httpurl));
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

    /**
     * Starts the download of one episode into XXYSVIDEOS/<vodid>/, named like the detail page's
     * downloads: "<vodid>.<ext>" for a single film, "<vodid>_<index>.<ext>" for an episode.
     */
    public static DownloadTask startTask(VodRowBean bean, String index, String url) {
        MovieModel model = new MovieModel();
        model.setUrl(url);
        model.setVid(bean.getVodid());
        model.setName(bean.getTitle());
        model.setImgurl(bean.getCoverpic());
        model.setPlayIndex(index);
        // A row counts as a single film only when episode_total is "0" and cateid is "2"; every
        // other row is treated as a series, and that choice decides the file name below.
        boolean isSeriesVideo = !("0".equals(bean.getEpisode_total()) && "2".equals(bean.getCateid()));
        model.setSeriesVideo(isSeriesVideo);
        if (bean.getPlaylist() != null) {
            for (VodRowBean.PlaylistBean entry : bean.getPlaylist()) {
                // playindex is compared as text with index, so index "3" matches playindex 3. The
                // first match supplies the episode name, and a null playlist leaves the name
                // unset.
                if (String.valueOf(entry.getPlayindex()).equals(index)) {
                    model.setPlayName(entry.getPlay_name());
                    break;
                }
            }
        }
        // The path ends in a separator so that the file name can be appended to it directly.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "XXYSVIDEOS" + File.separator + bean.getVodid() + File.separator;
        // Query and fragment are cut off first. For example, ".../v/a.mp4?t=1" gives the last
        // segment a.mp4 and the extension .mp4. A segment without a dot gives an empty extension.
        String cleanUrl = url.split("[?#]")[0];
        String lastSegment = cleanUrl.substring(cleanUrl.lastIndexOf('/') + 1);
        String ext = lastSegment.lastIndexOf('.') >= 0 ? lastSegment.substring(lastSegment.lastIndexOf('.')) : "";
        // Example: vodid 88 and index 3 give 88_3.mp4 for a series and 88.mp4 for a single film.
        String fileName = isSeriesVideo ? bean.getVodid() + "_" + index + ext : bean.getVodid() + ext;
        model.setPath(path + fileName);
        GetRequest<File> request = OkGo.a(url);
        DownloadTask task = OkDownload.a(url, request)
                .b(path)
                .a(fileName)
                .a(model.priority)
                .a(model)
                .b();
        task.a(new LogDownloadListener()).c();
        // The task is returned so that onSuccess can record it against the row.
        return task;
    }
}
