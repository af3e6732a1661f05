/*
 * OkHttp request body that streams a file's bytes, reporting the given media type and the file's
 * length.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {

    public final MediaType contentType;

    public final File file;

    public FileRequestBody(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // Read on each call from File.length, which gives 0 for a missing file.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The source is closed even if the write fails; closeQuietly also takes the null left when
        // opening the file throws.
        Source source = null;
        try {
            source = Okio.source(file);
            sink.writeAll(source);
        } finally {
            Util.closeQuietly(source);
        }
    }
}
