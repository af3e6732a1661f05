/*
 * Runnable that, when run, calls onAllTaskEnd on the stored XExecutor.OnAllTaskEndListener; run
 * reads only the listener, and the executor is just kept as a field.
 */
package unnamed;

import com.lzy.okserver.task.XExecutor;

public class AllTaskEndNotifier implements Runnable {
        public final XExecutor executor;
        public final XExecutor.OnAllTaskEndListener listener;

        public AllTaskEndNotifier(XExecutor executor, XExecutor.OnAllTaskEndListener listener) {
            this.executor = executor;
            this.listener = listener;
        }

        @Override
        public void run() {
            this.listener.onAllTaskEnd();
        }
    }
