/*
 * Funnels download start requests into one three-thread pool backed by an unbounded queue. A
 * lazily built singleton owns the pool, and the first call to getInstance also registers the
 * message receiver. Each starter is wrapped in a Runnable whose equals matches the starter itself,
 * which lets a queued start be removed. Expiring shuts the pool down and builds a fresh one, and
 * synchronized entry points serialize these operations on the shared holder.
 */
package unnamed;

import com.liulishuo.filedownloader.ITaskHunter;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;
import com.liulishuo.filedownloader.util.FileDownloadLog;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class DownloadQueueManager {
    public final DownloadExecutorHolder holder = new DownloadExecutorHolder();

    /**
     * The holder class initializes only on the first getInstance call, so the instance and
     * receiver setup happen once and lazily.
     */
    private static class DownloadManagerHolder {
        public static final DownloadQueueManager INSTANCE = new DownloadQueueManager();

        static {
            MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        }

        public static DownloadQueueManager getInstance() {
            return INSTANCE;
        }
    }

    private static class DownloadStarterTask implements Runnable {
        /**
         * run checks this flag and skips starting when it is set.
         */
        public boolean cancelled;
        public final ITaskHunter.IStarter starter;

        public DownloadStarterTask(ITaskHunter.IStarter starter) {
            this.starter = starter;
            this.cancelled = false;
        }

        @Override
        public boolean equals(Object obj) {
            // Comparing against the wrapped starter lets queue.remove and removeFromQueue find a
            // task by its starter, even though the starter is not a Runnable.
            if (super.equals(obj) || obj == this.starter) {
                return true;
            }
            return false;
        }

        @Override
        public void run() {
            if (!this.cancelled) {
                this.starter.start();
            }
        }
    }

    private static class DownloadExecutorHolder {
        public ThreadPoolExecutor executor;
        public LinkedBlockingQueue<Runnable> queue;

        public DownloadExecutorHolder() {
            init();
        }

        /**
         * Builds the queue before the pool because the pool takes this queue as its work queue.
         * expire calls it again to replace both.
         */
        public final void init() {
            this.queue = new LinkedBlockingQueue<>();
            this.executor = FileDownloadExecutors.newDefaultThreadPool(3, this.queue, "LauncherTask");
        }

        public void execute(ITaskHunter.IStarter starter) {
            this.executor.execute(new DownloadStarterTask(starter));
        }

        public void removeFromQueue(ITaskHunter.IStarter starter) {
            // Removes only the first matching task, which is enough because each match ends the
            // loop. Tasks that have already left the queue and are running are unaffected.
            for (Runnable task : this.queue) {
                if (task.equals(starter)) {
                    this.queue.remove(task);
                    break;
                }
            }
        }

        public void expire() {
            if (FileDownloadLog.NEED_LOG) {
                // The size is logged before shutdownNow drains the queue.
                FileDownloadLog.d(this, "expire %d tasks", Integer.valueOf(this.queue.size()));
            }
            // shutdownNow interrupts running starts and discards queued ones. The fresh pool from
            // init then accepts later submissions.
            this.executor.shutdownNow();
            init();
        }
    }

    public static DownloadQueueManager getInstance() {
        return DownloadManagerHolder.getInstance();
    }

    public synchronized void expireTasks() {
        this.holder.expire();
    }

    public synchronized void submitTask(ITaskHunter.IStarter starter) {
        this.holder.execute(starter);
    }

    public synchronized void removeTask(ITaskHunter.IStarter starter) {
        this.holder.removeFromQueue(starter);
    }
}
