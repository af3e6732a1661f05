/*
 * Shortcuts for flat-map style RxJava operators whose source is a Callable. The value is fetched
 * synchronously, mapped to a Completable, Single or Maybe source, and subscribed straight to the
 * observer. Each method returns true when it has handled the source, including error and empty
 * outcomes, and false otherwise; in that case the caller must subscribe normally.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.util.concurrent.Callable;

public final class RxCallableHelper {

    /**
     * Returns true for every Callable source and false only for other sources.
     */
    public static <T> boolean tryCompletable(Object source, Function<? super T, ? extends CompletableSource> mapper, CompletableObserver observer) {
        if (source instanceof Callable) {
            @SuppressWarnings("unchecked")
            Callable<T> c = (Callable<T>) source;

            CompletableSource cs;

            try {
                // call() runs synchronously on the subscribing thread.
                T t = c.call();

                // A null value counts as empty: the mapper is skipped and the observer just
                // completes.
                if (t != null) {
                    cs = mapper.apply(t);

                    // A null mapper result throws here and is delivered below as onError.
                    ObjectHelper.requireNonNull(cs, "The mapper returned a null CompletableSource");
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown. Other errors reach the
                // observer through EmptyDisposable.error, which calls onSubscribe before onError.
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (cs == null) {
                EmptyDisposable.complete(observer);
            } else {
                // Subscribing outside the try means an exception thrown by subscribe propagates
                // instead of becoming onError.
                cs.subscribe(observer);
            }

            return true;
        }
        return false;
    }

    /**
     * SingleToObservable turns onSuccess into onNext followed by onComplete. For example, a
     * Callable returning 5 with mapper x -> Single.just(x * 2) yields onNext(10) and then
     * onComplete.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean trySingle(Object source, Function<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> observer) {
        if (source instanceof Callable) {
            Callable<T> c = (Callable<T>) source;

            SingleSource<? extends R> cs;

            try {
                T t = c.call();

                if (t != null) {
                    cs = mapper.apply(t);

                    ObjectHelper.requireNonNull(cs, "The mapper returned a null SingleSource");
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (cs == null) {
                EmptyDisposable.complete(observer);
            } else {
                ((SingleSource<R>) cs).subscribe(SingleToObservable.create(observer));
            }

            return true;
        }
        return false;
    }

    /**
     * Works like trySingle, except that an empty Maybe completes the observer with no item.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryMaybe(Object source, Function<? super T, ? extends MaybeSource<? extends R>> mapper, Observer<? super R> observer) {
        if (source instanceof Callable) {
            Callable<T> c = (Callable<T>) source;

            MaybeSource<? extends R> cs;

            try {
                T t = c.call();

                if (t != null) {
                    cs = mapper.apply(t);

                    ObjectHelper.requireNonNull(cs, "The mapper returned a null MaybeSource");
                } else {
                    cs = null;
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            if (cs == null) {
                EmptyDisposable.complete(observer);
            } else {
                ((MaybeSource<R>) cs).subscribe(MaybeToObservable.create(observer));
            }

            return true;
        }
        return false;
    }

}
