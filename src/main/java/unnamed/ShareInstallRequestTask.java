/*
 * Runnable that performs a GET request. It builds the full URL from the base and params through
 * HttpRequest.resolveUrl and sends it with the headers through a new HttpHelper. The response goes
 * to callback b on status 200, or to a otherwise.
 */
package unnamed;

import java.util.Map;

public class ShareInstallRequestTask implements Runnable {

    public final HttpRequest shareInstall;
    public final String url;
    public final Map params;
    public final Map headers;
    public final com.sh.sdk.shareinstall.net.request.ResponseCallback callback;

    public ShareInstallRequestTask(HttpRequest request, String url, Map params, Map headers, com.sh.sdk.shareinstall.net.request.ResponseCallback callback) {
        shareInstall = request;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpHelper helper = new HttpHelper();

        String fullUrl = HttpRequest.resolveUrl(shareInstall, url, params);

        com.sh.sdk.shareinstall.net.request.HttpResponse response = helper.get(fullUrl, headers);
        // Only exactly 200 goes to b; other 2xx codes such as 204 go to a.
        if (response.responseCode == 200) {
            callback.b(response);
        } else {
            callback.a(response);
        }
    }
}
