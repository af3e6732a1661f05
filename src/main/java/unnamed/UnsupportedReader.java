package unnamed;

import java.io.Reader;

/**
 * Reader whose every read and close throws AssertionError, so any use of it fails immediately.
 */
public final class UnsupportedReader extends Reader {
  @Override public int read(char[] buffer, int offset, int count) {
    throw new AssertionError();
  }

  @Override public void close() {
    throw new AssertionError();
  }
}
