/*
 * Turns a Retrofit call into an Observable that emits the HTTP response once and then completes.
 * Each subscription clones the call, gives the observer a disposable that cancels that clone, and
 * runs it synchronously on the subscribing thread. Events are delivered only while the
 * subscription is not disposed.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Response;

public final class CallObservable<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public CallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Cloning lets the same observable be subscribed many times, because a Retrofit call can
        // be executed only once.
        Call<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);

        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            if (!disposable.isDisposed()) {
                // Set before onComplete, so an exception thrown from onComplete goes to
                // RxJavaPlugins instead of causing a second terminal event.
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    // Keeps both the call's failure and the observer's own failure, so neither is
                    // lost.
                    CompositeException composite = new CompositeException(t, inner);
                    RxJavaPlugins.onError(composite);
                }
            }
        }
    }

    private static final class CallDisposable implements Disposable {
        public final Call<?> call;
        public volatile boolean disposed;

        public CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
