/*
 * Click handler for a download row that pauses the row's download task and then reports the click
 * through the holder's item listener.
 */
package unnamed;

import android.view.View;

import com.liulishuo.filedownloader.FileDownloader;
import com.ralsatix.app.ui.movie.viewholder.DownloadViewHolder;
import com.ralsatix.baselib.db.TasksManagerModel;

public class DownloadClickListener2 implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final TasksManagerModel model;

    public DownloadClickListener2(DownloadViewHolder holder, TasksManagerModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The pause always comes first; with no listener the click only pauses, and otherwise the
        // listener gets the holder's current adapter position.
        FileDownloader.getImpl().pause(model.getTaskId());
        // 回调
        DownloadViewHolder.DownloadItemClickListener listener = holder.itemClickListener;
        if (listener != null) {
            listener.onPlayClick(holder.getAdapterPosition(), model);
        }
    }
}
