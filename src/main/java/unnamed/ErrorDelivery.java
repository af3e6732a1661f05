/*
 * Runnable that, when run, hands the stored error and the callback's call to the
 * ExecutorCallback's delegate through a.
 */
package unnamed;

public class ErrorDelivery implements Runnable {
    public final ExecutorCallback call;
    public final Throwable error;

    public ErrorDelivery(ExecutorCallback executorCallback, Throwable th) {
        this.call = executorCallback;
        this.error = th;
    }

    public void run() {
        ExecutorCallback executorCallback = this.call;
        executorCallback.delegate.a(executorCallback.call, this.error);
    }
}
