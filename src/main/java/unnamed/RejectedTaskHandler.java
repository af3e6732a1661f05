package unnamed;

import com.fm.openinstall.core.f;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class RejectedTaskHandler implements RejectedExecutionHandler {
    public final f owner;

    public RejectedTaskHandler(f owner) {
        this.owner = owner;
    }

    /**
     * Rejected tasks are dropped silently: nothing runs, nothing is retried, and the submitter
     * gets no exception.
     */
    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {

    }
}
