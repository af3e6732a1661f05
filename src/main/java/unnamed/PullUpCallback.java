package unnamed;

import com.sh.sdk.shareinstall.helper.PullUpRequest;
import com.sh.sdk.shareinstall.net.request.ResponseCallback;

/**
 * Hands the pull-up answer, as text, to the request's listener; a failed request reaches no one.
 */
public class PullUpCallback extends ResponseCallback {
    public final PullUpRequest request;

    public PullUpCallback(PullUpRequest request) {
        this.request = request;
    }

    @Override
    public void a(int statusCode, String error) {
    }

    @Override
    public void a(String result) {
        request.listener.onPullUp(result);
    }
}
