/*
 * Reports a finished download to each listener held in the task's b map, giving every listener the
 * final progress and the saved file.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.ProgressListener;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Iterator;

public class DownloadFinishRunnable implements Runnable {
    public final DownloadTask task;
    public final Progress progress;
    public final File file;

    public DownloadFinishRunnable(DownloadTask task, Progress progress, File file) {
        this.task = task;
        this.progress = progress;
        this.file = file;
    }

    @Override
    public void run() {
        Iterator<DownloadListener> iterator = task.b.values().iterator();
        while (iterator.hasNext()) {
            ProgressListener listener = iterator.next();
            // For each listener, c(progress) runs before onFinish, so both calls see the same
            // Progress object in that order.
            listener.c(progress);
            listener.onFinish(file, progress);
        }
    }
}
