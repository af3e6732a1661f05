/*
 * Rejection handler that holds an OpenInstallClient. Its rejectedExecution body is empty, so a
 * task the pool refuses is dropped and the submitter sees no exception.
 */
package unnamed;

import com.fm.openinstall.core.OpenInstallClient;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class RejectedTaskHandler implements RejectedExecutionHandler {
    public final OpenInstallClient owner;

    public RejectedTaskHandler(OpenInstallClient owner) {
        this.owner = owner;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {

    }
}
