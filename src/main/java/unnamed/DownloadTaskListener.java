/*
 * FileDownloader listener that turns download callbacks into updates on rows of the download list.
 * Each callback first resolves the row through findHolder, which reads the holder from the task's
 * tag and drops the event when that holder now shows a different task id. Pending, connected and
 * progress go to updateProgressWithSpeed with a status code; error and pause go to updateProgress.
 * Error, pause and completion also remove the task from TasksManager, and completion then notifies
 * the row's item click listener.
 */
package unnamed;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.ralsatix.app.download.TasksManager;
import com.ralsatix.app.ui.movie.viewholder.DownloadViewHolder;

public class DownloadTaskListener extends FileDownloadSampleListener {

    public final DownloadViewHolder holder;

    public DownloadTaskListener(DownloadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        DownloadViewHolder holder = findHolder(task);
        if(holder == null) {
            return;
        }
        // Each callback passes its own status code: pending 1, connected 2 and progress 3, while
        // error passes -1 and pause -2 to updateProgress.
        holder.updateProgressWithSpeed(2, soFarBytes, totalBytes, task.getSpeed());
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        DownloadViewHolder holder = findHolder(task);
        if(holder == null) {
            return;
        }
        holder.updateProgressWithSpeed(1, soFarBytes, totalBytes, task.getSpeed());
    }

    @Override
    public void started(BaseDownloadTask task) {
        super.started(task);
        DownloadViewHolder holder = findHolder(task);
        if(holder == null) {
            return;
        }
    }

    // 仅当任务仍绑定在同一个ViewHolder上时返回它
    public final DownloadViewHolder findHolder(BaseDownloadTask task) {
        // The tag must be a DownloadViewHolder, because any other type makes this cast throw
        // ClassCastException.
        Object tag = task.getTag();
        DownloadViewHolder holder = (DownloadViewHolder)tag;
        if(DownloadViewHolder.getTaskId(holder)!=task.getId()){
            return null;
        }
        return holder;
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        DownloadViewHolder holder = findHolder(task);
        if(holder == null) {
            return;
        }
        Log.e("download","taskId="+task.getId()+",speed="+task.getSpeed());
        holder.updateProgressWithSpeed(3, soFarBytes, totalBytes, task.getSpeed());
    }

    @Override
    public void error(BaseDownloadTask task, Throwable ex) {
        super.error(task, ex);
        DownloadViewHolder holder = findHolder(task);
        if(holder == null) {
            return;
        }
        // The large-file getters return long byte counts, unlike the int counts the other
        // callbacks receive as parameters.
        holder.updateProgress(-1, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
        // The task is unregistered only after a matching row is found; an event whose row now
        // shows another task returns early and leaves the task in TasksManager.
        TasksManager.getInstance().removeTask(task.getId());
    }

    @Override
    public void completed(BaseDownloadTask task) {
        super.completed(task);
        DownloadViewHolder holder = findHolder(task);
        if(holder == null) {
            return;
        }
        holder.showComplete();
        TasksManager.getInstance().removeTask(task.getId());
        // The item listener and adapter position come from the tag-matched holder.
        DownloadViewHolder.DownloadItemClickListener itemClickListener = holder.itemClickListener;
        // The listener is optional; getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when
        // the row is not laid out, and that value is passed on unchanged.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.getAdapterPosition(), task.getId());
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        DownloadViewHolder holder = findHolder(task);
        if(holder == null) {
            return;
        }
        // Pause reports the counts given by the callback itself, then unregisters the task the
        // same way error and completion do.
        holder.updateProgress(-2, soFarBytes, totalBytes);
        TasksManager.getInstance().removeTask(task.getId());
    }
}
