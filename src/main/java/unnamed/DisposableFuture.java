/*
 * Wraps an RxJava Disposable as a Future so that code holding a Future can stop the underlying
 * work; cancel disposes it, while the status and result methods report not cancelled, not done and
 * a null result.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future<Object> {

  public final Disposable disposable;

  public DisposableFuture(Disposable disposable) {
    this.disposable = disposable;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Disposal happens whatever mayInterruptIfRunning is, yet false is still returned.
    disposable.dispose();
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return false;
  }

  @Override
  public Object get() {
    return null;
  }

  @Override
  public Object get(long timeout, TimeUnit unit) {
    return null;
  }
}
