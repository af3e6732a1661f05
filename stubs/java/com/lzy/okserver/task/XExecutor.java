// Stand-in for OkServer 2's task pool (com.lzy.okserver.task.XExecutor): runs the downloads, higher
// priority first, and tells its listeners on the main thread when the last running task has ended.
package com.lzy.okserver.task;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class XExecutor extends ThreadPoolExecutor {

    public interface OnAllTaskEndListener {
        /**
         * onAllTaskEnd(); MovieDownloadActivity declares the listener without a body for it.
         */
        default void l() {
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnAllTaskEndListener> allTaskEndListeners = new CopyOnWriteArrayList<>();

    public XExecutor(int corePoolSize) {
        super(corePoolSize, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
    }

    /**
     * setCorePoolSize(int)
     */
    public void a(int corePoolSize) {
        setCorePoolSize(corePoolSize);
    }

    public void addOnAllTaskEndListener(OnAllTaskEndListener listener) {
        allTaskEndListeners.add(listener);
    }

    public void removeOnAllTaskEndListener(OnAllTaskEndListener listener) {
        allTaskEndListeners.remove(listener);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // the task that just ended still counts as active here
        if (getActiveCount() <= 1 && getQueue().isEmpty()) {
            mainHandler.post(() -> {
                for (OnAllTaskEndListener listener : allTaskEndListeners) {
                    listener.l();
                }
            });
        }
    }
}
