/*
 * When this named task runs, it tells the owning HTTP/2 connection's listener that settings were
 * received, passing that connection. The name format and arguments go to NamedRunnable.
 */
package unnamed;

import okhttp3.internal.NamedRunnable;
import okhttp3.internal.http2.Http2Connection;

public class Http2ConnectionTask extends NamedRunnable {
    public final Http2Connection.ReaderRunnable reader;

    public Http2ConnectionTask(Http2Connection.ReaderRunnable reader, String str, Object... objArr) {
        super(str, objArr);
        this.reader = reader;
    }

    @Override
    public void execute() {
        // this$0 is the connection that owns the reader.
        Http2Connection http2Connection = this.reader.this$0;
        http2Connection.listener.onSettings(http2Connection);
    }
}
