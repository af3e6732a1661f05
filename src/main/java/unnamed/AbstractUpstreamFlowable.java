/*
 * Base for Flowable operators that read one upstream Flowable of T and emit R, exposing that
 * upstream through HasUpstreamPublisher.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

public abstract class AbstractUpstreamFlowable<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {

    public final Flowable<T> source;

    public AbstractUpstreamFlowable(Flowable<T> source) {
        // A null source fails at construction with "source is null".
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
