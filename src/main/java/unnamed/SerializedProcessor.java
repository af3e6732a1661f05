/*
 * Wraps a Flowable processor so that onSubscribe, onNext, onError and onComplete can be called
 * from several threads while the wrapped processor sees them one at a time. The first caller to
 * find emitting false delivers directly. Callers arriving meanwhile append their signal to a queue
 * instead, and after a direct onSubscribe or onNext the delivering thread drains that queue in
 * emitLoop. The subscriber-side methods simply delegate to the wrapped processor.
 */
package unnamed;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.FlowableProcessor;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serializes access to the onNext, onError and onComplete methods of another Processor.
 *
 * @param <T> the value type
 */
public final class SerializedProcessor<T> extends FlowableProcessor<T> {

  /**
   * The queue size.
   */
  static final int QUEUE_LINK_SIZE = 4;

  /**
   * Every signal and subscriber query ends up at this processor.
   */
  public final FlowableProcessor<T> downstream;

  /**
   * Guarded by this object's lock; true while one thread is delivering, which makes every other
   * caller queue instead.
   */
  public boolean emitting;

  /**
   * Signals queued while another thread emits; null means nothing is pending.
   */
  public AppendOnlyLinkedArrayList<Object> queue;

  /**
   * Set once a terminal signal is accepted; read without the lock as a fast path and checked again
   * inside it.
   */
  public volatile boolean done;

  public SerializedProcessor(FlowableProcessor<T> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    downstream.subscribe(s);
  }

  @Override
  public boolean hasSubscribers() {
    return downstream.hasSubscribers();
  }

  @Override
  public boolean hasThrowable() {
    return downstream.hasThrowable();
  }

  @Override
  public Throwable getThrowable() {
    return downstream.getThrowable();
  }

  @Override
  public boolean hasComplete() {
    return downstream.hasComplete();
  }

  @Override
  public void onSubscribe(Subscription s) {
    // Starting at true means a subscription arriving after termination is cancelled at once.
    boolean cancel = true;
    if (!done) {
      synchronized (this) {
          if (done) {
          cancel = true;
        } else {
            if (emitting) {
            AppendOnlyLinkedArrayList<Object> q = queue;
              if (q == null) {
                q = new AppendOnlyLinkedArrayList<Object>(QUEUE_LINK_SIZE);
              queue = q;
            }
            // A subscription arriving while another thread emits is queued and later handed
            // downstream by emitLoop.
            q.a(NotificationLite.subscription(s));
            return;
          }

          emitting = true;
          cancel = false;
        }
      }
    }

      if (cancel) {
      s.cancel();
    } else {
      downstream.onSubscribe(s);
      emitLoop();
    }
  }

  @Override
  public void onNext(T t) {
    if (done) {
      return;
    }

    synchronized (this) {
        if (done) {
        return;
      }

        if (emitting) {
        AppendOnlyLinkedArrayList<Object> q = queue;
        if (q == null) {
          q = new AppendOnlyLinkedArrayList<Object>(QUEUE_LINK_SIZE);
            queue = q;
        }
          q.a(NotificationLite.next(t));
        return;
      }

      emitting = true;
    }

    // Delivery happens outside the lock, so a slow downstream does not block other producers,
    // which only queue.
    downstream.onNext(t);

    // Drains anything other threads queued during this delivery.
    emitLoop();
  }

  @Override
  public void onError(Throwable t) {
    if (done) {
      // An error after termination goes to the global error handler instead of being dropped.
      RxJavaPlugins.onError(t);
      return;
    }

      boolean report;
    synchronized (this) {
        if (done) {
        report = true;
      } else {
        done = true;

          if (emitting) {
          AppendOnlyLinkedArrayList<Object> q = queue;
          if (q == null) {
            q = new AppendOnlyLinkedArrayList<Object>(QUEUE_LINK_SIZE);
              queue = q;
          }
            q.b(NotificationLite.error(t));
          return;
        }

        report = false;
        emitting = true;
      }
    }

      // report is true only when another thread terminated between the unlocked check and taking
      // the lock.
      if (report) {
      RxJavaPlugins.onError(t);
      return;
    }

      downstream.onError(t);
  }

  @Override
  public void onComplete() {
      if (done) {
      return;
    }

    synchronized (this) {
        if (done) {
        return;
      }

      done = true;

        if (emitting) {
        AppendOnlyLinkedArrayList<Object> q = queue;
        if (q == null) {
          q = new AppendOnlyLinkedArrayList<Object>(QUEUE_LINK_SIZE);
            queue = q;
        }
          q.a(NotificationLite.complete());
        return;
      }

      emitting = true;
    }

      // No drain follows a terminal signal: done is already true, so later signals are refused
      // rather than queued.
      downstream.onComplete();
  }

  /**
   * Runs until the queue is empty.
   */
  public void emitLoop() {
    for (;;) {
      AppendOnlyLinkedArrayList<Object> q;

      synchronized (this) {
        // The queue is taken and cleared under the lock, and emitting is reset only when no batch
        // is waiting, so signals added during a drain are picked up on the next pass.
        q = queue;
          if (q == null) {
          emitting = false;
          return;
        }
        queue = null;
      }


        // Replays the taken batch to the wrapped processor in the order it was added.
        q.accept(downstream);
    }
  }
}
