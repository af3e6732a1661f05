/*
 * Queues each result as a pooled message and schedules one run of itself on the bus's b() executor
 * per message. Each run takes one message and hands it to the bus's a. Because every enqueue is
 * paired with one run, an empty queue during a run is treated as an error.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusAsyncPoster implements Runnable,ResultCallback {
    public final EventBus eventBus;
    public final MessageQueue queue;

    public EventBusAsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new MessageQueue();
    }

    @Override
    public void onResult(CallbackResult result, Object obj) {
        this.queue.enqueue(PooledMessage.obtain(result, obj));
        this.eventBus.b().execute(this);
    }

    @Override
    public void run() {
        PooledMessage pendingPost = this.queue.dequeue();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        this.eventBus.a(pendingPost);
    }
}
