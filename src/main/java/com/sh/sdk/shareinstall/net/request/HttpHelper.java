package com.sh.sdk.shareinstall.net.request;

import java.util.HashMap;

import unnamed.HttpRequest;

/**
 * Asynchronous form POST on a thread of its own; the answer reaches callback.
 */
public class HttpHelper {

    public static void post(String url, HashMap<String, String> params, ResponseCallback callback) {
        new HttpRequest("POST", url, params, null, callback).start();
    }
}
