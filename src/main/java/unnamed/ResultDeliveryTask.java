package unnamed;

import com.fm.openinstall.core.TimeoutRunnable;
import com.fm.openinstall.result.Result;

/**
 * Posted to the main thread by TimeoutRunnable; hands the result to the task's callback.
 */
public class ResultDeliveryTask implements Runnable {
    public final TimeoutRunnable task;
    public final Result result;

    public ResultDeliveryTask(TimeoutRunnable task, Result result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.callback.onResult(result);
    }
}
