/*
 * Tracks download tasks by id in a SparseArray and reads their progress and status from
 * FileDownloader, while the list of download records comes from TasksManagerDao, read again on
 * every getAllModels call. One shared instance is created on first getInstance call through a
 * holder class. The completed and unfinished lists split the stored records by the status
 * FileDownloader reports for each record's task id and path. init binds the downloader service and
 * adds a TasksConnectListener, and registerListener swaps out any listener it added before, so
 * only one stays added.
 */
package com.ralsatix.app.download;

import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralsatix.app.net.Utils;
import com.ralsatix.app.ui.movie.activity.DownloadActivity;
import com.ralsatix.app.ui.movie.viewholder.DownloadViewHolder;
import com.ralsatix.baselib.db.TasksManagerDao;
import com.ralsatix.baselib.db.TasksManagerModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.TasksConnectListener;

public class TasksManager {
    /**
     * The listener this manager last added to FileDownloader; registerListener uses it to remove
     * that listener before adding a new one.
     */
    public FileDownloadConnectListener connectListener;
    public TasksManagerDao dao;
    public TasksManager() {
        // Keyed by download task id; filled by addTask and emptied by removeTask and reloadTasks.
        tasks = new SparseArray<>();
        dao = new TasksManagerDao(Utils.getContext());
    }
    public SparseArray<BaseDownloadTask> tasks;

    public void bindViewHolder(final int id, final DownloadViewHolder viewHolder) {
        // Ids never passed to addTask, or already removed, find nothing, and the holder is left
        // untied.
        final BaseDownloadTask task = tasks.get(id);
        if (task == null) {
            return;
        }

        // Binding another holder to the same task replaces the earlier tag.
        task.setTag(viewHolder);
    }

    //获取已下完列表
    public List<TasksManagerModel> getCompletedModels() {
        // Each getAllModels call reads the store again, so this loop reads it several times for
        // each record; an empty store gives an empty list.
        List<TasksManagerModel> completedModels = new ArrayList<>();
        if (getAllModels().size() == 0) {
            return completedModels;
        }
        for (int i = 0; i < getAllModels().size(); i++) {
            // Status is looked up by both the task id and the file path stored in the record.
            int status = getInstance().getStatus(getAllModels().get(i).getTaskId(), getAllModels().get(i).getPath());
            if (getInstance().isDownloaded(status)) {
                completedModels.add(getAllModels().get(i));
            }
        }
        return completedModels;
    }

    public List<TasksManagerModel> getUnfinishedModels() {
        List<TasksManagerModel> unfinishedModels = new ArrayList<>();
        if (getAllModels().size() == 0) {
            return unfinishedModels;
        }
        for (int i = 0; i < getAllModels().size(); i++) {
            int status = getInstance().getStatus(getAllModels().get(i).getTaskId(), getAllModels().get(i).getPath());
            // Any status that isDownloaded rejects lands here, so this list and the completed list
            // together cover every stored record once.
            if (!getInstance().isDownloaded(status)) {
                unfinishedModels.add(getAllModels().get(i));
            }
        }
        return unfinishedModels;
    }

    private static final class InstanceHolder {
        /**
         * The JVM initializes this field the first time InstanceHolder is used, which gives
         * exactly one instance without a lock.
         */
        public static final TasksManager INSTANCE = new TasksManager();
        public static TasksManager get() {
            return INSTANCE;
        }
    }

    public static TasksManager getInstance() {
        return InstanceHolder.get();
    }

    public void addTask(final BaseDownloadTask task) {
        // A task with an id already present replaces the old entry.
        tasks.put(task.getId(), task);
    }


    public long getSoFarBytes(final int id) {
        // Asks the downloader directly by id, so this works for tasks never added to the tasks
        // map.
        return FileDownloader.getImpl().getSoFar(id);
    }

    public long getTotalBytes(final int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    // status code of a finished download
    public boolean isDownloaded(final int status) {
        return status == -3;
    }


    public void removeTask(final int id) {
        tasks.remove(id);
    }

    /**
     * Drops the tasks bound to list rows; each row binds its task again when it is redrawn.
     */
    public void reloadTasks() {
        // Only the in-memory map is cleared; stored records and running downloads stay as they
        // were.
        tasks.clear();
    }

    /**
     * registerListener keeps no reference to the download screen, so there is no one to tell;
     * the screen redraws its own list.
     */
    public void notifyTasksChanged() {
    }

    public void init() {
        // When the service is already connected nothing happens, so repeated init calls add no
        // second listener.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            // Passes null; registerListener does not use its argument.
            registerListener(null);
        }
    }

    public boolean isRunning() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public final void registerListener(final WeakReference<DownloadActivity> activityWeakReference) {
        // Without this removal every call would leave another listener added to FileDownloader.
        if (connectListener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(connectListener);
        }
        connectListener = new TasksConnectListener(this);
        FileDownloader.getImpl().addServiceConnectListener(connectListener);
    }

    public TasksManagerModel findModel(int id) {
        // Linear scan of a fresh read of the store; the first record with a matching task id wins,
        // and null means no record has that id.
        for (TasksManagerModel model : getAllModels()) {
            if (model.getTaskId() == id) {
                return model;
            }
        }

        return null;
    }

    public int getStatus(final int id, final String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    //总记录
    public List<TasksManagerModel> getAllModels() {
        return dao.getAll();
    }

}
