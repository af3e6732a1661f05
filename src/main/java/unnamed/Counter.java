/*
 * Adds a thread-safe AtomicInteger count, starting at zero, to CounterBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class Counter extends CounterBase {
    public final AtomicInteger count = new AtomicInteger();
}
