// Stand-in for OkGo 3's logging interceptor (com.lzy.okgo.interceptor.HttpLoggingInterceptor): logs each
// request and response (line, headers, text bodies) to java.util.logging under the given tag.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {

    /**
     * OkGo's Level also has NONE, BASIC and HEADERS, but this stub offers only BODY, so
     * setPrintLevel cannot turn any part of the logging off.
     */
    public enum Level {
        BODY
    }

    /** text bodies up to this size are logged */
    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    private Level printLevel = Level.BODY;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request line, headers and any text body are logged whatever printLevel is, whereas
        // in OkGo NONE logs nothing and only HEADERS or BODY log headers.
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        log.append(request.headers());
        if (request.body() != null && isText(request.body().contentType())) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log.append(buffer.readString(charset(request.body().contentType()))).append('\n');
        }
        logger.log(colorLevel, log.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(tookMs).append("ms)\n");
        log.append(response.headers());
        ResponseBody body = response.body();
        if (printLevel == Level.BODY && body != null && isText(body.contentType())) {
            log.append(response.peekBody(MAX_BODY).string()).append('\n');
        }
        logger.log(colorLevel, log.toString());
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        return type.charset(Charset.forName("UTF-8"));
    }
}
