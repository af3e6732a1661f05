/*
 * Wraps a Subject so that calls to onNext, onError, onComplete and onSubscribe from several
 * threads reach it one at a time. The first caller to find no emission in progress sets emitting
 * and calls the wrapped subject directly. Callers arriving in the meantime append their event to a
 * queue, which the emitting thread drains in drainLoop before clearing the flag. The volatile done
 * flag stops further events once a terminal one is accepted.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.Subject;

public final class SerializedSubject<T> extends Subject<T> implements AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {

    public final Subject<T> downstream;

    /**
     * emitting and queue are read and written only while holding the lock on this object.
     */
    public boolean emitting;
    public AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Volatile so the unlocked fast-path checks see a terminal event accepted on another thread.
     * Each method checks it again under the lock.
     */
    public volatile boolean done;

    public SerializedSubject(Subject<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }

    public void drainLoop() {
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;
            // Taking the whole queue and setting it to null under the lock lets new events go into
            // a fresh queue while this batch is replayed outside the lock.
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // Clears emitting in the same locked step that finds the queue empty, so no
                    // event can be queued without a thread left to drain it.
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // test returns true on a terminal notification, which stops forEachWhile at that
            // point.
            q.forEachWhile(this);
        }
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
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.a(NotificationLite.complete());
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // A second terminal error cannot go downstream, so it is reported to RxJavaPlugins
            // instead of being dropped.
            RxJavaPlugins.onError(e);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                reportError = false;
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    q.b(NotificationLite.error(e));
                    return;
                }
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(e);
        } else {
            downstream.onError(e);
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
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.a(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);
        drainLoop();
    }

    @Override
    public void onSubscribe(Disposable d) {
        boolean cancel;
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<Object>(4);
                            queue = q;
                        }
                        q.a(NotificationLite.disposable(d));
                        return;
                    }

                    emitting = true;
                    cancel = false;
                }
            }
        }
        if (cancel) {
            // A subscription that arrives after termination is disposed at once instead of being
            // passed on.
            d.dispose();
        } else {
            downstream.onSubscribe(d);
            drainLoop();
        }
    }

    @Override
    public boolean test(Object o) {
        return NotificationLite.acceptFull(o, downstream);
    }
}
