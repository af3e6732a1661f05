/*
 * Exposes an okio Buffer as an InputStream, so every read consumes bytes from the front of that
 * shared buffer, and close leaves the buffer untouched.
 */
package unnamed;

import java.io.InputStream;

import okio.Buffer;

public class BufferInputStream extends InputStream {

    public final Buffer buffer;

    public BufferInputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        if (this.buffer.size() > 0) {
            // Masking with 0xff turns a signed byte such as -1 into 255, which leaves -1 free to
            // mean end of stream.
            return this.buffer.readByte() & 0xff;
        }
        return -1;
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) {
        return this.buffer.read(sink, offset, byteCount);
    }

    @Override
    public int available() {
        // The buffer's size is a long, so it is capped at Integer.MAX_VALUE to fit the int return
        // type.
        return (int) Math.min(this.buffer.size(), 2147483647L);
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return this.buffer + ".inputStream()";
    }
}
