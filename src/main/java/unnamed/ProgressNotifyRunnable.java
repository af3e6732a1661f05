/*
 * Pushes a progress update to each listener in the download task's b map, calling c and then b
 * with the same Progress object on each.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.ProgressListener;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.util.Iterator;

public class ProgressNotifyRunnable implements Runnable {
    public final DownloadTask task;
    public final Progress progress;

    public ProgressNotifyRunnable(DownloadTask task, Progress progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Listeners are visited in the map's own iteration order.
        Iterator<DownloadListener> iterator = task.b.values().iterator();
        while (iterator.hasNext()) {
            ProgressListener listener = iterator.next();
            listener.c(progress);
            listener.b(progress);
        }
    }
}
