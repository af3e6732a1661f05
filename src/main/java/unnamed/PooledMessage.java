/*
 * Reusable message node holding a payload, a CallbackResult target and a next link used by
 * MessageQueue. obtain reuses a pooled node or allocates one; recycle clears a node and returns it
 * to the shared pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {

	public static final List<PooledMessage> POOL = new ArrayList<>();

	public Object payload;
	public CallbackResult target;
	public PooledMessage next;

	public PooledMessage(Object payload, CallbackResult target) {
		this.payload = payload;
		this.target = target;
	}

	public static PooledMessage obtain(CallbackResult target, Object payload) {
		synchronized (POOL) {
			int size = POOL.size();

			if (size > 0) {
				// Removing from the end of the ArrayList avoids shifting elements.
				PooledMessage m = POOL.remove(size - 1);
				m.payload = payload;
				m.target = target;
				m.next = null;
				return m;
			}
		}

		return new PooledMessage(payload, target);
	}

	public static void recycle(PooledMessage m) {
		m.payload = null;
		m.target = null;
		m.next = null;

		synchronized (POOL) {
			// The pool holds at most 10000 nodes; any node beyond that is left for garbage
			// collection.
			if (POOL.size() < 10000)
				POOL.add(m);
		}
	}
}
