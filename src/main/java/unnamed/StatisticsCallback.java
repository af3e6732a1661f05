package unnamed;

import com.sh.sdk.shareinstall.helper.InstallFingerprintRequest;
import com.sh.sdk.shareinstall.net.request.ResponseCallback;

import org.json.JSONObject;

/**
 * The answer is {"code": "200", "data": "<install params>"}. Params found go to the app; any other
 * code means the fingerprint matched no single install (reportCollision); a failed request ends
 * the check with empty params.
 */
public class StatisticsCallback extends ResponseCallback {
    public final InstallFingerprintRequest request;

    public StatisticsCallback(InstallFingerprintRequest request) {
        this.request = request;
    }

    @Override
    public void a(int statusCode, String error) {
        request.notifyAppInfo("");
    }

    @Override
    public void a(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if ("200".equals(json.optString("code"))) {
                request.notifyAppInfo(json.optString("data"));
            } else {
                request.reportCollision();
            }
        } catch (Exception e) {
            e.printStackTrace();
            request.notifyAppInfo("");
        }
    }
}
