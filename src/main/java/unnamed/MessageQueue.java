/*
 * Singly linked FIFO of PooledMessage nodes chained through next. enqueue appends at the tail and
 * wakes waiting threads; dequeue takes from the head. poll waits at most once for a message. All
 * three methods lock the queue instance.
 */
package unnamed;

/**
 * A synchronized queue implementation thats backed by {@link PooledMessage} objects.
 */
public final class MessageQueue {

    public PooledMessage head;
    public PooledMessage tail;

    public synchronized void enqueue(PooledMessage m) {
        if (m == null) {
            throw new NullPointerException("null cannot be enqueued");
        }

        // head and tail are both null or both set; a head with no tail breaks that rule and is
        // rejected.
        if (tail != null) {
            tail.next = m;
            tail = m;
        } else {
            if (head != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            tail = m;
            head = m;
        }

        notifyAll();
    }

    public synchronized PooledMessage dequeue() {
        PooledMessage result = head;

        if (head != null) {
            head = head.next;
            // Taking the last node clears tail too, so the next enqueue sets both ends again.
            if (head == null) {
                tail = null;
            }
        }

        return result;
    }

    public synchronized PooledMessage poll(int timeoutMillis) throws InterruptedException {
        // Waits only once: after a timeout or an early wake on an empty queue it returns null. A
        // timeoutMillis of 0 waits until notified.
        if (head == null) {
            wait(timeoutMillis);
        }

        return dequeue();
    }
}
