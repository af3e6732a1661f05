/*
 * Builds a one-shot HTTP request on its own thread. The constructor picks a GET or POST runnable
 * from the method name, and start launches it. The runnables call back into the static resolve
 * methods for the query string, body and content type, which depend on whether a parameter map or
 * a raw body string was given.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class HttpRequest {
    public Thread thread;

    public HttpRequest(String method,
                        String url,
                        Map<String, String> params,
                        Map<String, String> headers,
                        com.sh.sdk.shareinstall.net.request.ResponseCallback callback) {
        // 65535 marks no match. Each hash case is confirmed with equals, so only the exact,
        // case-sensitive "GET" and "POST" select a branch.
        char c = 65535;
        switch (method.hashCode()) {
            case 70454:
                if (method.equals("GET")) {
                    c = 0;
                    break;
                }
                break;
            case 2461856:
                if (method.equals("POST")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                this.startGet(url, params, headers, callback);
                return;
            case 1:
                // POST passes a null body, so the body comes from form-encoded params, or is null
                // when params is null.
                this.startPost(url, params, null, headers, callback);
                return;
            // Any other method leaves thread null, so start does nothing.
            default:
                return;
        }
    }

    /**
     * Static bridge to appendQuery; resolveContentType and resolveBody bridge the same way, and
     * HttpRequestRunnable calls those two.
     */
    public static String resolveUrl(HttpRequest httpRequest, String str, Map<String, String> map) {
        return httpRequest.appendQuery(str, map);
    }

    /**
     * Keys and values are URL-encoded as UTF-8: {a=1, b=2} gives "u?a=1&b=2". An empty map adds "?" and
     * then trims it off again.
     */
    public final String appendQuery(String str, Map<String, String> map) {
        if (map != null) {
            str = str + "?";
            for (String str2 : map.keySet()) {
                str = str + encodeQueryPart(String.valueOf(str2)) + "=" + encodeQueryPart(String.valueOf(map.get(str2))) + "&";
            }
            // Drops the "&" after the last pair. A null value becomes the text "null" through
            // String.valueOf.
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    private static String encodeQueryPart(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static String resolveContentType(HttpRequest httpRequest, Map<String, String> map, String str) {
        return httpRequest.contentTypeOf(map, str);
    }

    /**
     * Form params get no content type; only a non-empty raw body is marked as UTF-8 JSON.
     */
    public final String contentTypeOf(Map<String, String> map, String str) {
        if (map != null) {
            return null;
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return "application/json;charset=utf-8";
    }

    public static String resolveBody(HttpRequest httpRequest, Map<String, String> map, String str) {
        return httpRequest.resolveBodyText(map, str);
    }

    /**
     * Params win over a raw body when both are given. A null or empty body with no params gives
     * null.
     */
    public final String resolveBodyText(Map<String, String> map, String str) {
        if (map != null) {
            return encodeForm(map);
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str;
    }

    /**
     * Pairs are joined with "&", and each key and value is encoded as UTF-8, so {q=a b} gives
     * "q=a+b". Any exception while encoding returns null rather than a partial string.
     */
    public final String encodeForm(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Iterator it = map.entrySet().iterator();
            boolean z = true;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (z) {
                    z = false;
                } else {
                    stringBuilder.append("&");
                }
                stringBuilder.append(URLEncoder.encode((String) entry.getKey(), "UTF-8"));
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public final void startGet(String str, Map<String, String> map, Map<String, String> map2, com.sh.sdk.shareinstall.net.request.ResponseCallback callback) {
        this.thread = new Thread(new ShareInstallRequestTask(this, str, map, map2, callback));
    }

    public final void startPost(String str, Map<String, String> map, String str2, Map<String, String> map2, com.sh.sdk.shareinstall.net.request.ResponseCallback responseCallback) {
        this.thread = new Thread(new HttpRequestRunnable(this, str, map, str2, map2, responseCallback));
    }

    /**
     * The thread is made in the constructor but runs only from here, and a Thread can be started
     * once.
     */
    public void start() {
        if (this.thread != null) {
            this.thread.start();
        }
    }
}
