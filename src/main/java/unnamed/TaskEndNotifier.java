package unnamed;

import com.lzy.okserver.task.XExecutor;

/**
 * Runnable that, when run, passes the stored task to onTaskEnd of the stored
 * XExecutor.OnTaskEndListener, on whichever thread runs it; run reads only the listener and the
 * task.
 */
public class TaskEndNotifier implements Runnable {
        public final XExecutor executor;
        public final XExecutor.OnTaskEndListener listener;
        public final Runnable task;

        public TaskEndNotifier(XExecutor executor, XExecutor.OnTaskEndListener listener, Runnable task) {
            this.executor = executor;
            this.listener = listener;
            this.task = task;
        }

        @Override
        public void run() {
            this.listener.onTaskEnd(this.task);
        }
    }
