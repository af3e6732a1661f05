package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ValueHolderDisposable<T> extends AtomicReference<T> implements Disposable {

  public static final long serialVersionUID = 6537757548749041217L;

  /**
   * Constructs a ValueHolderDisposable with the given value.
   */
  public ValueHolderDisposable(T value) {
    super(ObjectHelper.requireNonNull(value, "value is null"));
  }

  /**
   * Called at most once if the value is non-null with the value.
   */
  public abstract void onDisposed(@NonNull T value);

  @Override
  public final boolean isDisposed() {
    // A null value is the disposed state. The constructor rejects null, so a new instance never
    // starts out disposed.
    return get() == null;
  }

  @Override
  public final void dispose() {
    if (get() != null) {
      // getAndSet swaps in null atomically. If dispose is called concurrently, only one caller
      // receives the value, so onDisposed runs at most once.
      T v = getAndSet(null);
      if (v != null) {
        onDisposed(v);
      }
    }
  }

}
