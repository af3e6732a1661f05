/*
 * Passes the same Progress to c(progress) on every listener in task.b, in the order the map
 * returns its values.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.util.Map;

public class ProgressCompleteRunnable implements Runnable {
    public final DownloadTask task;
    public final Progress progress;

    public ProgressCompleteRunnable(DownloadTask task,Progress progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        Map<Object, DownloadListener> taskListeners = task.b;
        for (DownloadListener taskListener : taskListeners.values()) {
            taskListener.c(progress);
        }
    }
}
