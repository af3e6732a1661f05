/*
 * Handles tasks that a thread pool refuses by logging an error through ARouter's logger; the
 * rejected task is not run or retried.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskRejectHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ARouter.logger.error("ARouter::", "Task rejected, too many task!");
    }
}
