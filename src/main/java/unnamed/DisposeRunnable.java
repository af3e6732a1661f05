/*
 * Runnable that calls a() on the given MainThreadDisposable, so the call can be posted to run
 * later.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;

public class DisposeRunnable implements Runnable{
	public final MainThreadDisposable disposable;
	public DisposeRunnable(MainThreadDisposable disposable) {
		this.disposable = disposable;
	}

	@Override
	public void run() {
		disposable.a();
	}
}
