/*
 * Retrofit callback that moves each response or failure onto the callback executor of the given
 * ExecutorCallbackCall. It wraps the response or throwable in a runnable that receives this
 * instance and, through it, the delegate, so the delegate's handling runs on that executor and not
 * on the calling thread.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExecutorCallback<T> implements Callback<T> {

  public final ExecutorCallAdapterFactory.ExecutorCallbackCall<T> executorHolder;
  public final Callback<T> delegate;

  public ExecutorCallback(ExecutorCallAdapterFactory.ExecutorCallbackCall<T> executorHolder, Callback<T> delegate) {
    this.executorHolder = executorHolder;
    this.delegate = delegate;
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    executorHolder.callbackExecutor.execute(new OnResponseRunnable(this, response));
  }

  @Override
  public void onFailure(Call<T> call, final Throwable t) {
    executorHolder.callbackExecutor.execute(new OnFailureRunnable(this, t));
  }
}
