/*
 * RxJava function that maps an OutsideLifecycleException to true and rethrows every other
 * throwable.
 */
package unnamed;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class OutsideLifecycleErrorHandler implements Function<Throwable, Boolean> {
    @Override
    public Boolean apply(Throwable throwable) {
        if (throwable instanceof OutsideLifecycleException) {
            return true;
        } else {
            // propagate always throws, rethrowing RuntimeExceptions and Errors as they are and
            // wrapping checked ones in RuntimeException, so the next line is never reached.
            Exceptions.propagate(throwable);
            throw null;
        }
    }
}
