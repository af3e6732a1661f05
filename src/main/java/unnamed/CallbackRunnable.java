/*
 * Delivers a stored result to a ResponseCallback's onSuccess on whichever thread runs it.
 */
package unnamed;

import com.sh.sdk.shareinstall.net.request.ResponseCallback;

public class CallbackRunnable implements Runnable {
    public final ResponseCallback callback;
    public final Object data;

    public CallbackRunnable(ResponseCallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        callback.onSuccess(data);
    }
}
