/*
 * Locates the APK Signing Block in an APK and splits it into entries. findSigningBlock finds the
 * ZIP end record in the file's tail, follows its central directory offset back to the block's
 * footer, checks the magic and both size fields, and returns the block with its file offset.
 * parseIdValuePairs then walks the block between its leading size and its footer. Both rely on
 * readFully, which leaves each buffer flipped for absolute reads.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block (it sits right before the ZIP central directory and ends with the
 * magic "APK Sig Block 42") and splits it into its id-value pairs. All numbers are little-endian.
 */
public final class ApkSigningBlockReader {

    public static final class SigningBlock {
        public final ByteBuffer block;
        public final long offset;

        public SigningBlock(ByteBuffer block, long offset) {
            this.block = block;
            this.offset = offset;
        }

        public ByteBuffer getBlock() {
            return block;
        }
    }

    public static SigningBlock findSigningBlock(FileChannel channel) throws IOException {
        long fileSize = channel.size();
        // A file under 22 bytes cannot hold even an end record with no comment.
        if (fileSize < 22) {
            throw new IOException("APK too small for ZIP End of Central Directory record");
        }
        // The end record is 22 bytes plus a comment of up to 65535 bytes.
        int searchSize = (int) Math.min(fileSize, 22 + 0xffff);
        ByteBuffer tail = ByteBuffer.allocate(searchSize).order(ByteOrder.LITTLE_ENDIAN);
        // Reads the last searchSize bytes of the file. For a 100-byte file that is the whole file,
        // read from offset 0.
        readFully(channel, tail, fileSize - searchSize);
        int eocd = -1;
        for (int i = searchSize - 22; i >= 0; i--) {
            // The scan runs backwards from the end. A signature is accepted only if its comment
            // length field reaches exactly to the end of the file, so with no comment the match
            // must sit at searchSize - 22.
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xffff) == searchSize - i - 22) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            throw new IOException("ZIP End of Central Directory record not found");
        }
        // Masking keeps the unsigned 32-bit offset from turning negative.
        long centralDirOffset = tail.getInt(eocd + 16) & 0xffffffffL;
        // Below 32 bytes there is no room for a 24-byte footer plus an 8-byte leading size field.
        if (centralDirOffset < 32 || centralDirOffset > fileSize) {
            throw new IOException("APK Signing Block not found");
        }

        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        // The 24 bytes just before the central directory hold the block size, then the 16-byte
        // magic, which is compared as two little-endian longs.
        readFully(channel, footer, centralDirOffset - 24);
        if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
            throw new IOException("No APK Signing Block before ZIP Central Directory");
        }
        long blockSize = footer.getLong(0);
        // The size field does not count its own leading 8 bytes, hence totalSize = blockSize + 8.
        // The upper bound keeps that sum within an int.
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8) {
            throw new IOException("APK Signing Block size out of range: " + blockSize);
        }
        int totalSize = (int) (blockSize + 8);
        // Example: with blockSize 4088 and the central directory at 10000, totalSize is 4096 and
        // the block starts at 5904.
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new IOException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        readFully(channel, block, blockOffset);
        // The leading size field must equal the footer's copy, which rejects a stray magic match.
        if (block.getLong(0) != blockSize) {
            throw new IOException("APK Signing Block sizes in header and footer do not match");
        }
        return new SigningBlock(block, blockOffset);
    }

    /**
     * Each pair is a 64-bit length, then a 32-bit id and length - 4 bytes of value. The values
     * share the block's array; each buffer's position and limit frame its value.
     */
    public static Map<Integer, ByteBuffer> parseIdValuePairs(ByteBuffer block) throws IOException {
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        // Entries lie between the 8-byte leading size and the 24-byte footer, so in a 4096-byte
        // block they span offsets 8 to 4072.
        int end = block.capacity() - 24;
        int position = 8;
        while (position < end) {
            if (end - position < 8) {
                throw new IOException("Insufficient data to read size of APK Signing Block entry");
            }
            long length = block.getLong(position);
            position += 8;
            // Each entry needs at least its 4-byte id and may not run past the footer. A bad
            // length ends the whole parse with an exception rather than skipping that entry.
            if (length < 4 || length > end - position) {
                throw new IOException("APK Signing Block entry size out of range: " + length);
            }
            int id = block.getInt(position);
            // The wrapped buffer's position and limit mark the value inside the shared array, and
            // its byte order is the default big-endian, not the block's. A repeated id replaces
            // the earlier entry in the map.
            pairs.put(id, ByteBuffer.wrap(block.array(), position + 4, (int) length - 4));
            position += (int) length;
        }
        return pairs;
    }

    public static void readFully(FileChannel channel, ByteBuffer buffer, long position) throws IOException {
        while (buffer.hasRemaining()) {
            // Each read targets an absolute file offset moved forward by the bytes already
            // received, so the channel's own position is left alone.
            int count = channel.read(buffer, position + buffer.position());
            if (count < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        // flip sets position to 0 and the limit to the filled size, which the callers' absolute
        // getters then index within.
        buffer.flip();
    }
}
