/*
 * Static helpers for byte work: bounds checks, rethrowing checked exceptions as unchecked,
 * comparing byte ranges and reversing byte order.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtil {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
    // OR-ing the two values gives a negative result when either is negative. Subtracting avoids
    // the overflow that adding could cause. For example, size 10, offset 8 and count 3 fail
    // because 2 < 3.
    if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
    }
  }

  @SuppressWarnings("unchecked")
  public static <T extends Throwable> void sneakyRethrow(Throwable t) throws T {
    // The cast is erased at runtime, so any Throwable escapes without being declared.
    throw (T) t;
  }

  public static void throwUnchecked(Throwable t) {
    ByteUtil.<RuntimeException>sneakyRethrow(t);
    // This line is never reached, because sneakyRethrow always throws.
    throw null;
  }

  public static boolean rangeEquals(
      byte[] segmentBytes, int segmentOffset, byte[] bytes, int bytesOffset, int byteCount) {
    // There is no bounds check here; a byteCount of 0 returns true.
    for (int i = 0; i < byteCount; i++) {
      if (segmentBytes[i + segmentOffset] != bytes[i + bytesOffset]) return false;
    }
    return true;
  }

  public static int reverseBytesInt(int i) {
    // 0x11223344 becomes 0x44332211. The top byte uses >>> so its sign bit is not carried down.
    return (i & 0xff000000) >>> 24
        | (i & 0x00ff0000) >> 8
        | (i & 0x0000ff00) << 8
        | (i & 0x000000ff) << 24;
  }

  public static short reverseBytesShort(short s) {
    // Masking to 16 bits stops sign extension, so 0x1234 becomes 0x3412.
    int i = s & 0xffff;
    int reversed = (i & 0xff00) >>> 8 | (i & 0x00ff) << 8;
    return (short) reversed;
  }
}
