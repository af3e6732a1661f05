/*
 * Runnable that passes an OkGo response to b() on the policy's f field, then calls onFinish on
 * that same field.
 */
package unnamed;

import com.lzy.okgo.cache.policy.RequestFailedCachePolicy;
import com.lzy.okgo.model.Response;

public class ResponseSuccessRunnable implements Runnable {
    public final RequestFailedCachePolicy policy;
    public final Response response;

    public ResponseSuccessRunnable(RequestFailedCachePolicy policy, Response response) {
        this.policy = policy;
        this.response = response;
    }

    @Override
    public void run() {
        // b() runs before onFinish, so the response has been handed over by the time finish is
        // called.
        policy.f.b(response);
        policy.f.onFinish();
    }
}
