/*
 * Base class for HTTP replies. The request thread reads the body or the error details, and handler
 * then runs the abstract a(String) and a(int, String) hooks on the main thread.
 */
package com.sh.sdk.shareinstall.net.request;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.CallbackRunnable;

/**
 * The request thread calls b(response) for status 200 and a(response) for anything else. The
 * body is read there; a(String) (through onSuccess) and a(int, String) then run on the main
 * thread.
 */
public abstract class ResponseCallback {
    public Handler handler = new Handler(Looper.getMainLooper());

    public void b(HttpResponse response) {
        try {
            // readBody runs on the request thread. If the read fails, the success becomes an
            // error, with the IOException attached to the response.
            handler.post(new CallbackRunnable(this, readBody(response.inputStream)));
        } catch (IOException e) {
            response.exception = e;
            a(response);
        }
    }

    public void a(HttpResponse response) {
        final int statusCode = response.responseCode;
        // The values are copied into finals before posting. With no exception the error is "", and
        // an exception with a null message gives "null".
        final String error = response.exception == null ? "" : String.valueOf(response.exception.getMessage());
        handler.post(new Runnable() {
            @Override
            public void run() {
                a(statusCode, error);
            }
        });
    }

    public void onSuccess(Object data) {
        a((String) data);
    }

    public final String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        try {
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            // The stream is closed even when a read throws. The bytes are decoded as UTF-8 only
            // once the whole body is in.
            in.close();
        }
        return out.toString("UTF-8");
    }

    public abstract void a(int statusCode, String error);

    public abstract void a(String result);
}
