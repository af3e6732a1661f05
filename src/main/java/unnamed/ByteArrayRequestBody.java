/*
 * Supplies an OkHttp request body backed by a slice of an existing byte array, with a fixed media
 * type and a fixed length.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ByteArrayRequestBody extends RequestBody {

    public final MediaType mediaType;
    public final int length;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType mediaType, int length, byte[] content, int offset) {
        this.mediaType = mediaType;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes length bytes starting at offset; the caller must keep offset + length within
        // content, and because the array is held by reference, changes made to it before sending
        // change the body.
        sink.write(content, offset, length);
    }

}
