/*
 * Runs the policy's steps in order: f.a with a, then b. If b throws anything, an error Response
 * built from the throwable goes to f.a and c is skipped; otherwise c runs next.
 */
package unnamed;

import com.lzy.okgo.cache.policy.NoCachePolicy;
import com.lzy.okgo.model.Response;

public class NoCachePolicyRunnable implements Runnable {
  public final NoCachePolicy policy;

  public NoCachePolicyRunnable(NoCachePolicy policy) {
    this.policy = policy;
  }

  @Override
  public void run() {
    this.policy.f.a(policy.a);
            try
                {
                    policy.b();

                }
                catch (Throwable throwable) {
                    Response error = Response.error(false, policy.e, null, throwable);
                    policy.f.a(error);
                    return;
                }
                policy.c();
  }
}
