/*
 * Disposable holding a Runnable, which it runs when the base holder reports disposal through
 * onDisposed. toString reports the disposed flag together with the wrapped value.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public final class RunnableDisposable extends ValueHolderDisposable<Runnable> {
    public static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }

    @Override
    public void onDisposed(@NonNull Runnable value) {
        value.run();
    }
}
