/*
 * Refuses every HTTP/2 server push: each callback that returns a flag returns true, which in
 * OkHttp's push observer contract asks for the pushed stream to be cancelled.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.PushObserver;

import okio.BufferedSource;

public class NoOpPushObserver implements PushObserver {

  @Override
  public boolean onRequest(int streamId, List<Header> requestHeaders) {
    return true;
  }

  @Override
  public boolean onHeaders(int i, List<Header> list, boolean b) {
    return true;
  }

  @Override
  public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last)
      throws IOException {
    // Pushed bytes must still be consumed from the source, so they are skipped to keep the
    // connection's frame reader in step.
    source.skip(byteCount);
    return true;
  }

  @Override
  public void onReset(int i, ErrorCode errorCode) {

  }
}
