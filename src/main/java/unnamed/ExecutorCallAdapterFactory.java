/*
 * Retrofit call-adapter factory that handles only methods returning Call, building an
 * ExecutorCallAdapter from itself and the response type. ExecutorCallbackCall pairs a delegate
 * Call with an executor and forwards execution, cancellation and cloning to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
  public final Executor executor;

  public ExecutorCallAdapterFactory(Executor executor) {
    this.executor = executor;
  }

  @Override
  public CallAdapter<?, ?> get(
      Type returnType,
      Annotation[] annotations,
      Retrofit retrofit) {
    Class<?> rawType = CallAdapter.Factory.getRawType(returnType);
    // Returning null tells Retrofit this factory cannot adapt the type, so Retrofit moves on to
    // the next registered factory.
    if (rawType != Call.class) {
      return null;
    }
    final Type responseType = CallAdapterUtils.getCallResponseType(returnType);

    return new ExecutorCallAdapter(this, responseType);
  }

  static final class ExecutorCallbackCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
    }

    @Override public Response<T> execute() throws IOException {
      return delegate.execute();
    }

    @Override public void enqueue(final Callback<T> callback) {
      // The check runs before the delegate is enqueued, so a null callback fails before any
      // request starts.
      CallAdapterUtils.checkNotNull(callback, "callback == null");

      // The delegate's result reaches the caller through an ExecutorCallback built from this
      // wrapper and the caller's callback.
      delegate.enqueue(new ExecutorCallback(this, callback));
    }

    @Override public boolean S() {
      return delegate.S();
    }

    @Override public void cancel() {
      delegate.cancel();
    }

    @Override public Call<T> clone() {
      // Retrofit calls are single-use, so the clone wraps a fresh copy of the delegate while
      // keeping the same executor.
      return new ExecutorCallbackCall<>(callbackExecutor, delegate.clone());
    }

  }
}
