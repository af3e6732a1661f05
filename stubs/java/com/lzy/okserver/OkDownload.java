// Stand-in for OkServer 2's download manager (com.lzy.okserver.OkDownload): the map of download tasks by
// tag, their thread pool and save folder; restore(...) turns stored Progress rows back into tasks.
package com.lzy.okserver;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {

    private static final OkDownload instance = new OkDownload();

    private final String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download" + File.separator;
    private final XExecutor threadPool = new XExecutor(3);
    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private Context taskMapOwner;

    public static OkDownload getInstance() {
        return instance;
    }

    /**
     * getInstance()
     */
    public static OkDownload b() {
        return instance;
    }

    /**
     * request(tag, request): the task of this tag, made from the request if there is none yet.
     */
    public static DownloadTask a(String tag, GetRequest<File> request) {
        synchronized (instance.taskMap) {
            instance.checkOwner();
            DownloadTask task = instance.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                instance.taskMap.put(tag, task);
            }
            return task;
        }
    }

    /**
     * The task of each stored Progress, in the same order: the running task where there is one, else a
     * new task on the stored state.
     */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        synchronized (instance.taskMap) {
            instance.checkOwner();
            for (Progress progress : progressList) {
                DownloadTask task = instance.taskMap.get(progress.tag);
                if (task == null) {
                    task = new DownloadTask(progress);
                    instance.taskMap.put(progress.tag, task);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * restore(progressList)
     */
    public static List<DownloadTask> a(List<Progress> progressList) {
        return restore(progressList);
    }

    /**
     * getThreadPool()
     */
    public XExecutor d() {
        return threadPool;
    }

    /**
     * addOnAllTaskEndListener(listener)
     */
    public void a(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    /**
     * removeOnAllTaskEndListener(listener)
     */
    public void b(XExecutor.OnAllTaskEndListener listener) {
        threadPool.removeOnAllTaskEndListener(listener);
    }

    /**
     * Tasks belong to one run of the app: a new Application starts with no tasks.
     */
    private void checkOwner() {
        Context app = OkGo.getInstance().getContext();
        if (taskMapOwner != app) {
            taskMap.clear();
            taskMapOwner = app;
        }
    }

    public String getFolder() {
        return folder;
    }

    public void removeTask(String tag) {
        synchronized (taskMap) {
            taskMap.remove(tag);
        }
    }
}
