/*
 * Receives FileDownloader service connect and disconnect callbacks on behalf of a TasksManager;
 * neither callback changes any state or calls the manager.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.ralsatix.app.download.TasksManager;

public class TasksConnectListener extends FileDownloadConnectListener {
    public final TasksManager manager;

    public TasksConnectListener(TasksManager manager) {
        this.manager = manager;
    }

    @Override
    public void connected() {
    }

    @Override
    public void disconnected() {
    }
}
