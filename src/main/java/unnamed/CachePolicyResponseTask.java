/*
 * Runnable that delivers a stored response through the policy's f: it first calls c with the
 * response, then onFinish, on whichever thread runs this task.
 */
package unnamed;

import com.lzy.okgo.cache.policy.DefaultCachePolicy;
import com.lzy.okgo.model.Response;

public class CachePolicyResponseTask implements Runnable {
    public final DefaultCachePolicy policy;
    public final Response response;

    public CachePolicyResponseTask(DefaultCachePolicy policy, Response response) {
        this.policy = policy;
        this.response = response;
    }

    @Override
    public void run() {
        // c gets the response before onFinish is called.
        this.policy.f.c(this.response);
        this.policy.f.onFinish();
    }
}
