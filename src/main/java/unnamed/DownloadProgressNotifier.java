/*
 * Runnable that calls c on each DownloadListener stored in the task's b map. Every listener
 * receives the same Progress object captured when this runnable was created, in the map's
 * iteration order.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

public class DownloadProgressNotifier implements Runnable {
    public final DownloadTask task;
    public final Progress progress;

    public DownloadProgressNotifier(DownloadTask downloadTask, Progress progress) {
        this.task = downloadTask;
        this.progress = progress;
    }

    @Override
    public void run() {
        for (DownloadListener listener : this.task.b.values()) {
            listener.c(this.progress);
        }
    }
}
