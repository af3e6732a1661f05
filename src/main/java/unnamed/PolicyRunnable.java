/*
 * Runs steps of a RequestFailedCachePolicy in order. It passes the policy's field a to f.a, then
 * calls b. If b throws, the throwable is wrapped with field e through Response.a(false, ...),
 * handed to f.a, and the run stops. So c runs only after b completes without throwing.
 */
package unnamed;

import com.lzy.okgo.cache.policy.RequestFailedCachePolicy;
import com.lzy.okgo.model.Response;

public class PolicyRunnable implements Runnable {
    public final RequestFailedCachePolicy policy;

    public PolicyRunnable(RequestFailedCachePolicy policy) {
        this.policy = policy;
    }

    @Override
    public void run() {
       this.policy.f.a(this.policy.a);

        try {
            this.policy.b();
        } catch (Throwable e) {
            Response error = Response.a(false, this.policy.e, null, e);
            this.policy.f.a(error);
            return;
        }

        this.policy.c();
    }
}
