package unnamed;

/**
 * Holds up to 8192 bytes. Readable bytes are data[pos..limit), and the space from limit to 8192
 * can be written only when owner is true.
 */
public final class Segment {
  public final byte[] data;

  /**
   * The next byte of application data byte to read in this segment.
   */
  public int pos;

  /**
   * The first byte of available data ready to be written to.
   */
  public int limit;

  /**
   * True if other segments or byte strings use the same byte array.
   */
  public boolean shared;

  /**
   * True if this segment owns the byte array and can append to it, extending {@code limit}.
   */
  public boolean owner;

  /**
   * Next segment in a linked or circularly-linked list.
   */
  public Segment next;

  /**
   * Previous segment in a circularly-linked list.
   */
  public Segment prev;

  public Segment() {
    // 8192 is the fixed size that compact, writeTo and SegmentPool all assume.
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  /**
   * Creates a segment over {@code data} with the given bounds and flags.
   */
  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Inserts {@code segment} after this one in the circularly-linked list and returns it.
   */
  public final Segment insertAfter(Segment segment) {
    // Link the new segment before rewiring its neighbours. this.next must still be the old
    // successor when its prev is updated.
    segment.prev = this;
    segment.next = this.next;
    this.next.prev = segment;
    this.next = segment;
    return segment;
  }

  /**
   * Removes this segment from a circularly-linked list. Returns its successor in the linked list.
   * Returns null if the list is now empty.
   */
  public final Segment remove() {
    // The successor is read before the links are cleared. A lone segment points to itself, so
    // removing it returns null.
    Segment segment = this.next != this ? this.next : null;
    this.prev.next = this.next;
    this.next.prev = this.prev;
    this.next = null;
    this.prev = null;
    return segment;
  }

  /**
   * Returns a new segment that shares the underlying byte array with this.
   */
  public final Segment share() {
    // Marking the original as shared stops writeTo from shifting bytes that the new segment still
    // reads.
    this.shared = true;
    return new Segment(this.data, this.pos, this.limit, true, false);
  }

  /**
   * Splits this head of a circularly-linked list into two segments. The first segment contains
   * the data in {@code [pos..pos+byteCount)}. The second segment contains the data in
   * {@code [pos+byteCount..limit)}.
   *
   * <p>Returns the new head of the circularly-linked list.
   */
  public final Segment split(int byteCount) {
    // byteCount must be 1..readable count. For example, with pos=100 and limit=600 the valid range
    // is 1..500.
    if (byteCount <= 0 || byteCount > limit - pos) throw new IllegalArgumentException();

    Segment prefix;

    // Large prefixes share the byte array; small ones are copied into a pooled segment.
    if (byteCount >= 1024) {
      prefix = this.share();
    } else {
      prefix = SegmentPool.take();
      System.arraycopy(this.data, pos, prefix.data, 0, byteCount);
    }

    // prefix.pos is 0 for a pooled copy and this.pos for a shared one, so the limit is relative to
    // each.
    prefix.limit = prefix.pos + byteCount;
    this.pos += byteCount;
    // Inserting before this segment puts the prefix first in the circular order.
    this.prev.insertAfter(prefix);
    return prefix;
  }

  /**
   * Moves this segment's data into its predecessor if it fits there, then removes and recycles
   * this segment.
   */
  public final void compact() {
    // A lone segment has no predecessor to merge into.
    if (prev == this) throw new IllegalStateException();
    if (!prev.owner) return; // Cannot compact: prev isn't writable.
    int byteCount = limit - pos;
    // The space before prev.pos counts only when prev can shift its bytes. For example, unshared
    // with pos=1000 and limit=8000 gives 192+1000=1192.
    int availableByteCount = 8192 - prev.limit + (prev.shared ? 0 : prev.pos);
    if (byteCount > availableByteCount) return; // Cannot compact: not enough writable space.
    writeTo(prev, byteCount);
    remove();
    SegmentPool.recycle(this);
  }

  /**
   * Moves {@code byteCount} bytes from this segment to {@code sink}.
   */
  public final void writeTo(Segment sink, int byteCount) {
    if (!sink.owner) throw new IllegalArgumentException();
    if (sink.limit + byteCount > 8192) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) throw new IllegalArgumentException();
      // The readable bytes plus the incoming ones must fit in 8192 once shifted to index 0.
      if (sink.limit + byteCount - sink.pos > 8192) throw new IllegalArgumentException();
      System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    // Nothing here checks byteCount against this segment's readable count.
    System.arraycopy(this.data, pos, sink.data, sink.limit, byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }
}
