/*
 * Performs blocking GET and POST requests over HttpURLConnection and wraps the outcome in an
 * HttpResponse. Both methods open a connection through createConnection, apply headers, connect
 * and hand the live connection to readResponse. Any exception on the way is passed to
 * errorResponse, which returns a response carrying only that exception, so callers never receive a
 * thrown error.
 */
package unnamed;

import android.text.TextUtils;

import com.sh.sdk.shareinstall.net.request.HttpResponse;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class HttpHelper {

    /**
     * A random UUID string created once when the class loads and shared by all instances.
     */
    public static final String uuid = UUID.randomUUID().toString();

    public HttpResponse get(String url, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = createConnection(url, "GET");
            connection.setDoInput(true);
            if (headers != null) {
                setHeaders(connection, headers);
            }
            connection.connect();

            return readResponse(connection);
        } catch (Exception e) {
            return errorResponse(connection, e);
        }
    }

    public HttpResponse post(String url, String bodyStr, String mediaType, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = createConnection(url, "POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // Content-Type is set before the headers map is applied, so a Content-Type entry in
            // the map replaces it; every request property has to be set before connect().
            if(!TextUtils.isEmpty(mediaType))
                connection.setRequestProperty("Content-Type", mediaType);
            if (headers != null) {
                setHeaders(connection, headers);
            }
            connection.connect();

            // A null or empty body writes nothing; otherwise the body is encoded as UTF-8, and
            // close() flushes it onto the connection.
            if (!TextUtils.isEmpty(bodyStr)) {
                BufferedWriter bodyWriter = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                bodyWriter.write(bodyStr);
                bodyWriter.close();
            }

            return readResponse(connection);
        } catch (Exception e) {
            return errorResponse(connection, e);
        }
    }

    public final HttpURLConnection createConnection(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // 配置接口使用较短的超时
        int connectionTimeout = 15000;
        // Requests to one specific configuration URL use a 3000 ms connect timeout instead of
        // 15000 ms; the read timeout below follows the same rule.
        if("https://config.shareinstall.com.cn/signal/config".equals(url)){
            connectionTimeout = 3000;
        }
        connection.setConnectTimeout(connectionTimeout);
        int readTimeout = 15000;
        if("https://config.shareinstall.com.cn/signal/config".equals(url)){
            readTimeout = 3000;
        }
        connection.setReadTimeout(readTimeout);
        connection.setRequestMethod(method);
        return connection;
    }

    public final void setHeaders(HttpURLConnection connection, Map<String, String> headers){
        if (headers != null) {
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    public final HttpResponse readResponse(HttpURLConnection connection) throws IOException {
        HttpResponse response = new HttpResponse();
        response.responseCode = connection.getResponseCode();
        response.contentLength = connection.getContentLength();
        // getInputStream throws IOException for an HTTP error status, and the caller's catch turns
        // that into an exception-only response; on success the streams stay open and the
        // connection is not disconnected here, so the reader must close them.
        response.inputStream = connection.getInputStream();
        response.errorStream = connection.getErrorStream();
        return response;
    }

    public final HttpResponse errorResponse(HttpURLConnection connection, Exception e) {
        // connection is still null when opening it failed, for example on a malformed URL, so only
        // an opened connection is disconnected.
        if (connection != null) {
            connection.disconnect();
        }
        e.printStackTrace();
        HttpResponse response = new HttpResponse();
        response.exception = e;
        return response;
    }
}
