/*
 * Gives one Progress snapshot to every listener registered on a download task through d. It then
 * clears the task's listener map, so none of them is called again.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

public class DownloadProgressDispatcher implements Runnable {
	public final DownloadTask task;
	public final Progress progress;

	public DownloadProgressDispatcher(DownloadTask task, Progress progress) {
		this.task = task;
		this.progress = progress;
	}

	@Override
	public void run() {
		for (DownloadListener listener : task.listeners.values()) {
			listener.d(progress);
		}

		task.listeners.clear();
	}
}
