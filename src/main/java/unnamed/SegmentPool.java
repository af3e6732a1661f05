/*
 * Keeps a small, singly linked free list of 8192-byte Segments for reuse, guarded by the class
 * lock. take pops a segment or allocates a new one. recycle pushes back unlinked, unshared
 * segments up to a cap.
 */
package unnamed;

public final class SegmentPool {

  /**
   * Total bytes held in the pool, counted in whole 8192-byte segments.
   */
  public static long byteCount;
  public static Segment head;

  public static Segment take() {
    synchronized (SegmentPool.class) {
      if (head != null) {
        Segment result = head;
        head = result.next;
        result.next = null;
        byteCount -= 8192L;
        return result;
      }
    }
    return new Segment(); // Pool is empty.
  }

  public static void recycle(Segment segment) {
    if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
    if (segment.shared) return; // This segment cannot be recycled.
    synchronized (SegmentPool.class) {
      // The cap is 65536 bytes, or 8 segments. At 57344 a push reaches exactly 65536 and is
      // accepted; at 65536 the segment is dropped.
      if (byteCount + 8192L > 65536L) return; // Pool is full.
      byteCount += 8192L;
      segment.next = head;
      // pos and limit are reset so a reused segment starts empty.
      segment.limit = segment.pos = 0;
      head = segment;
    }
  }
}
