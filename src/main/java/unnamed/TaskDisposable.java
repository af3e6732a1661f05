/*
 * Runs a task repeatedly on an ExecutorService as a Disposable: each call runs the task and then
 * submits itself again, keeping that future in secondFutureRef, while futureRef holds a future
 * handed in through replaceFuture. dispose swaps the shared CANCELLED marker into both references
 * and cancels what they held, and any later replace call cancels its incoming future at once.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDisposable implements Callable<Void>, Disposable {
    public final Runnable task;

    public final AtomicReference<Future<?>> futureRef;

    public final AtomicReference<Future<?>> secondFutureRef;

    public final ExecutorService executor;

    public Thread runner;

    /**
     * A marker compared by identity only; it is never submitted.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public TaskDisposable(Runnable task, ExecutorService executor) {
        this.task = task;
        this.futureRef = new AtomicReference<Future<?>>();
        this.secondFutureRef = new AtomicReference<Future<?>>();
        this.executor = executor;
    }

    public void replaceFuture(Future<?> future) {
        for (; ; ) {
            Future<?> a = futureRef.get();
            if (a == CANCELLED) {
                // Interruption is requested only from a thread other than the one running the
                // task, so a task that disposes itself is not interrupted.
                future.cancel(runner != Thread.currentThread());
                return;
            }
            // The loop retries when another thread, such as a concurrent dispose, changed the
            // reference between get and compareAndSet.
            if (futureRef.compareAndSet(a, future)) {
                return;
            }
        }
    }

    public void replaceSecondFuture(Future<?> future) {
        for (; ; ) {
            Future<?> a = secondFutureRef.get();
            if (a == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (secondFutureRef.compareAndSet(a, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // getAndSet makes dispose idempotent: a second call finds CANCELLED and cancels nothing.
        Future<?> a = futureRef.getAndSet(CANCELLED);
        if (a != null && a != CANCELLED) {
            a.cancel(runner != Thread.currentThread());
        }

        a = secondFutureRef.getAndSet(CANCELLED);
        if (a != null && a != CANCELLED) {
            a.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only futureRef is checked; dispose sets it first, before secondFutureRef.
        return futureRef.get() == CANCELLED;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            task.run();
            // The resubmission happens while runner is still this thread, so if dispose has
            // already run, the new future is cancelled without interruption.
            replaceSecondFuture(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }
}
