/*
 * Exposes an okio Buffer as a java.io.OutputStream, so bytes written through the stream are
 * appended to the buffer in memory.
 */
package unnamed;

import java.io.OutputStream;

import okio.Buffer;

public class BufferOutputStream extends OutputStream {


    public final Buffer buffer;

    public BufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public String toString() {
        return buffer + ".outputStream()";
    }

    @Override
    public void write(int b) {
        // The cast keeps only the low eight bits, e.g. 0x1FF is written as 0xFF, as
        // OutputStream.write(int) requires.
        buffer.writeByte((byte) b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        buffer.write(data, offset, byteCount);
    }

    /**
     * Flush and close do nothing, because written bytes already sit in the buffer and the buffer
     * stays usable afterwards.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }



}
