/*
 * Holds the Future of a scheduled task in an atomic reference so it can be cancelled from outside,
 * whether the future arrives before or after disposal. Two sentinel futures mark the terminal
 * states; once either is stored, dispose and setFuture leave the reference unchanged. The class is
 * abstract and assigns neither FINISHED nor runner itself.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents a Runnable wrapper that can also be cancelled from the outside while sitting on a
 * thread or its pool.
 */
public abstract class ScheduledRunnable extends AtomicReference<Future<?>>
implements Disposable, SchedulerRunnableIntrospection {

    public static final long serialVersionUID = 1811839108042568751L;

    /**
     * FINISHED and DISPOSED are compared by identity only; the empty runnables they wrap are never
     * run here.
     */
    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable runnable;

    /**
     * Compared with the calling thread when cancelling, so a task disposed from its own runner
     * thread is cancelled without interrupting itself.
     */
    public Thread runner;

    public ScheduledRunnable(Runnable wrappedRunnable) {
        this.runnable = wrappedRunnable;
    }

    @Override
    public final void dispose() {
        Future<?> current = get();
        if (current != FINISHED && current != DISPOSED) {
            // Only one disposer wins the compareAndSet; if another thread changed the value first,
            // this call does nothing and does not retry.
            if (compareAndSet(current, DISPOSED)) {
                // Null means no future was set yet; a later setFuture then sees DISPOSED and
                // cancels the future it is given.
                if (current != null) {
                    current.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    public final void setFuture(Future<?> f) {
        // Loops until f is stored or a sentinel is seen, so a lost race with dispose retries and
        // then cancels f.
        for (;;) {
            Future<?> current = get();
            // After FINISHED the given future is dropped without being cancelled.
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(current, f)) {
                return;
            }
        }
    }

    @Override
    public Runnable getWrappedRunnable() {
        return runnable;
    }
}
