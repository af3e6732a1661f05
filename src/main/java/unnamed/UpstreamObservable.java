/*
 * Abstract base for Observable operators over one upstream source. Subclasses still supply
 * subscribeActual and the source() accessor that HasUpstreamObservableSource requires.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

public abstract class UpstreamObservable<T, U> extends Observable<U> implements HasUpstreamObservableSource<T> {
    public final ObservableSource<T> upstream;

    public UpstreamObservable(ObservableSource<T> source) {
        this.upstream = source;
    }

}
