/*
 * Runnable that delivers a Retrofit response to the ExecutorCallback's delegate, unless the S()
 * check on the call's b field is true; then an IOException with message Canceled is delivered
 * instead.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Response;

public class ResponseDelivery implements Runnable {
    public final ExecutorCallback call;
    public final Response response;

    public ResponseDelivery(ExecutorCallback executorCallback, Response response) {
        this.call = executorCallback;
        this.response = response;
    }

    @Override
    public void run() {
        // Only one of the two deliveries happens per run.
        if (this.call.call.b.S()) {
            ExecutorCallback executorCallback = this.call;
            executorCallback.delegate.a(executorCallback.call, new IOException("Canceled"));
            return;
        }
        ExecutorCallback executorCallback = this.call;
        executorCallback.delegate.a(executorCallback.call, this.response);
    }
}
