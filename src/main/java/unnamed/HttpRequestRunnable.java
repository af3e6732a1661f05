/*
 * Runnable for the POST path of HttpRequest. It sends the URL, body and headers through
 * HttpHelper.post, then hands the response to the callback's b or a depending on the status code.
 */
package unnamed;

import java.util.Map;

public class HttpRequestRunnable implements Runnable {
    public final HttpRequest request;
    public final String body;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final com.sh.sdk.shareinstall.net.request.ResponseCallback callback;
    public final String url;

    public HttpRequestRunnable(HttpRequest httpRequest, String str, Map<String, String> map, String str2, Map<String, String> map2, com.sh.sdk.shareinstall.net.request.ResponseCallback responseCallback) {
        this.request = httpRequest;
        this.url = str;
        this.params = map;
        this.body = str2;
        this.headers = map2;
        this.callback = responseCallback;
    }

    @Override
    public void run() {
        // Body and content type come from HttpRequest: params give a form body with a null content
        // type, while a non-empty body string is sent as JSON.
        com.sh.sdk.shareinstall.net.request.HttpResponse post = new HttpHelper().post(this.url, HttpRequest.resolveBody(this.request, this.params, this.body), HttpRequest.resolveContentType(this.request, this.params, this.body), this.headers);
        // Only exactly 200 in responseCode goes to b; every other value goes to a.
        if (post.responseCode == 200) {
            this.callback.b(post);
        } else {
            this.callback.a(post);
        }
    }
}
