/*
 * OkHttp NamedRunnable that calls b(streamId, errorCode) on an Http2Connection and routes any
 * IOException to the static Http2Connection.a instead of letting it escape. NamedRunnable formats
 * the format and args into the name the thread carries while execute runs.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public class Http2WriteTask extends NamedRunnable {

    public final int streamId;

    public final ErrorCode errorCode;

    public final Http2Connection http2Connection;

    public Http2WriteTask(Http2Connection http2Connection, String format, Object[] args,
                          final int streamId, final ErrorCode errorCode) {
        super(format, args);
        this.http2Connection = http2Connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        try {
            http2Connection.b(streamId, errorCode);
        } catch (IOException e) {
            Http2Connection.a(http2Connection);
        }
    }
}
