/*
 * Hands a newly opened HTTP/2 stream to the connection listener on the thread that runs this named
 * task. If the listener throws IOException, the failure is logged and the stream is shut with
 * PROTOCOL_ERROR, so one bad stream does not stop the task silently.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.platform.Platform;

public class Http2ReaderStreamTask extends NamedRunnable {
    public final Http2Connection.ReaderRunnable reader;
    public final Http2Stream stream;

    public Http2ReaderStreamTask(Http2Connection.ReaderRunnable reader, String str, Object[] objArr, Http2Stream http2Stream) {
        super(str, objArr);
        this.reader = reader;
        this.stream = http2Stream;
    }

    @Override
    public void execute() {
        try {
            // Only IOException is caught here; other exceptions propagate out of execute.
            this.reader.this$0.listener.onStream(this.stream);
        } catch (IOException e) {
            Platform platform = Platform.get();
            int level = 4;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Http2Connection.Listener failure for ");
            stringBuilder.append(this.reader.this$0.e);
            platform.log(level, stringBuilder.toString(), e);
            try {
                // A second IOException during shutdown is ignored because the failure was already
                // logged.
                this.stream.a(ErrorCode.PROTOCOL_ERROR);
            } catch (IOException unused) {
            }
        }
    }
}
