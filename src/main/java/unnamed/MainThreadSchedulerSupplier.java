/*
 * Callable that returns the scheduler held at AndroidSchedulers.a.a each time it is called.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class MainThreadSchedulerSupplier implements Callable<Scheduler> {

	@Override
	public Scheduler call() {
		return AndroidSchedulers.a.a;
	}
}
