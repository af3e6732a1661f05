/*
 * Delivers one Progress snapshot to every listener in the UploadTask's listeners map. Each
 * listener gets c and then b, in the map's iteration order.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.ProgressListener;
import com.lzy.okserver.upload.UploadListener;
import com.lzy.okserver.upload.UploadTask;

import java.util.Iterator;

public class UploadProgressNotifier implements Runnable {
    public final UploadTask task;
    public final Progress progress;

    public UploadProgressNotifier(UploadTask task, Progress progress) {
        this.task = task;
        this.progress = progress;
    }

    @Override
    public void run() {
        Iterator progressListeners = task.listeners.values().iterator();

        while (progressListeners.hasNext()) {
            // Every value must be an UploadListener; any other type throws ClassCastException, and
            // the remaining listeners are skipped.
            ProgressListener listener = (UploadListener) progressListeners.next();
            listener.c(this.progress);
            listener.b(this.progress);
        }

    }
}
