/*
 * Callable that runs TimeoutRunnable.fetchResult with that runnable's own timeoutMillis and
 * returns the Result, with call just forwarding to loadInstallData.
 */
package unnamed;

import com.fm.openinstall.core.TimeoutRunnable;

import java.util.concurrent.Callable;

public class OpenInstallCallable implements Callable {

    public final TimeoutRunnable installSource;

    public OpenInstallCallable(TimeoutRunnable installSource) {
        this.installSource = installSource;
    }

    public com.fm.openinstall.result.Result loadInstallData() {
        // timeoutMillis is read on each call, not fixed at construction.
        return installSource.fetchResult(installSource.timeoutMillis);
    }

    @Override
    public Object call() {
        return loadInstallData();
    }
}
