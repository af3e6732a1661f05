/*
 * Turns a Retrofit call into an RxJava Observable that emits the raw Response once and then
 * completes. Each subscription clones the call and enqueues the clone, so the HTTP work runs
 * asynchronously once per subscriber. The callback object doubles as the subscriber's Disposable,
 * so disposing it cancels the HTTP call. Exceptions thrown by the observer go to its onError, or
 * to RxJavaPlugins once completion has been signalled.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseObservable<T> extends Observable<Response<T>> {

  public final Call<T> call;

  public ResponseObservable(Call<T> call) {
    this.call = call;
  }

  @Override public void subscribeActual(Observer<? super Response<T>> observer) {
    // Since Call is a one-shot type, clone it for each new observer.
    Call<T> call = this.call.clone();
    CallCallback<T> callback = new CallCallback<T>(call, observer);
    // onSubscribe runs before enqueue, so the observer can dispose before any response arrives.
    observer.onSubscribe(callback);
    call.enqueue(callback);
  }

  /**
   * CallCallback 实现了Retrofit的callback接口,用于接收服务器的响应,
   * 然后调用 observer.onNext(response)进行服务器响应结果的分发
   */
  private static final class CallCallback<T> implements Disposable, Callback<T> {
    public final Call<?> call;
    public final Observer<? super Response<T>> observer;
    /**
     * Volatile because dispose may run on the subscriber's thread while the response arrives on
     * Retrofit's callback thread.
     */
    public volatile boolean disposed;
    /**
     * Set just before onComplete, so an exception thrown from onComplete is not followed by a
     * second terminal onError to the observer.
     */
    public boolean completed = false;

    public CallCallback(Call<?> call, Observer<? super Response<T>> observer) {
      this.call = call;
      this.observer = observer;
    }

    @Override public void dispose() {
      disposed = true;
      call.cancel();
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    /**
     * Responses with error status codes also arrive here and are emitted as normal items; only
     * transport failures reach onFailure.
     */
    @Override public void onResponse(Call<T> call, Response<T> response) {
      if (disposed) return;

      try {
        observer.onNext(response);

        // Disposing during onNext suppresses onComplete.
        if (!disposed) {
          completed = true;
          observer.onComplete();
        }
      } catch (Throwable t) {
          if (completed) {
          RxJavaPlugins.onError(t);
        } else if (!disposed) {
          try {
            observer.onError(t);
          } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins
                .onError(new CompositeException(t, inner));
          }
        }
      }
    }

    @Override public void onFailure(Call<T> call, Throwable t) {
        // A cancelled call means the subscriber disposed, so the failure is not reported.
        if (call.isCanceled()) {
        return;
      }
      try {
        observer.onError(t);
      } catch (Throwable inner) {
        Exceptions.throwIfFatal(inner);
        RxJavaPlugins.onError(new CompositeException(t, inner));
      }
    }
  }
}
