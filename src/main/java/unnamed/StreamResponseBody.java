/*
 * OkHttp response body over an already open BufferedSource, reporting the media type and length it
 * was built with rather than computing them. ResponseBody treats a length of -1 as unknown, and
 * closing the body closes this source.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class StreamResponseBody extends ResponseBody {

    public final MediaType contentType;
    public final long contentLength;
    public final BufferedSource source;

    public StreamResponseBody(MediaType contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
