package com.sh.sdk.shareinstall.net.request;

import java.io.InputStream;

/**
 * What unnamed.HttpHelper read from a connection, or the exception that stopped it (then
 * responseCode stays 0).
 */
public class HttpResponse {
    public int responseCode;
    public int contentLength;
    public InputStream inputStream;
    public InputStream errorStream;
    public Exception exception;
}
