/*
 * Delivers one response on whatever thread runs it: it first passes the response to a on the
 * policy's field f, then calls onFinish on that same object.
 */
package unnamed;

import com.lzy.okgo.cache.policy.NoCachePolicy;
import com.lzy.okgo.model.Response;

public class ResponseDeliveryRunnable implements Runnable {
  public final NoCachePolicy policy;
  public final Response response;

  public ResponseDeliveryRunnable(NoCachePolicy policy, Response response) {
    this.policy = policy;
    this.response = response;
  }

  @Override
  public void run() {
    policy.f.a(response);
    policy.f.onFinish();
  }
}
