package unnamed;

import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralsatix.app.download.TasksManager;
import com.ralsatix.app.ui.movie.viewholder.DownloadViewHolder;
import com.ralsatix.baselib.db.TasksManagerModel;

/**
 * The start button of a download row: (re)starts the row's task, tied to the row's holder so
 * progress comes back to it, then tells the listener.
 */
public class PlayClickListener3 implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final TasksManagerModel model;

    public PlayClickListener3(DownloadViewHolder holder, TasksManagerModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        final BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                .setPath(model.getPath())
                .setCallbackProgressTimes(100)
                .setListener(DownloadViewHolder.getDownloadListener(holder));
        TasksManager.getInstance().addTask(task);
        TasksManager.getInstance().bindViewHolder(model.getTaskId(), holder);
        task.start();
        DownloadViewHolder.DownloadItemClickListener listener = holder.itemClickListener;
        if (listener != null) {
            listener.onPauseClick(holder.getAdapterPosition(), model);
        }
    }
}
