/*
 * RxJava function that turns a loader's result into an RxCache Reply. It falls back to a cached
 * Record when the loader returns null. A flag read from the ConfigProvider, or from
 * ProcessorProvidersBehaviour when the provider gives null, decides whether that fallback is
 * allowed. Otherwise the fresh result is saved through the behaviour and returned with
 * Source.CLOUD.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.rx_cache2.ConfigProvider;
import io.rx_cache2.Reply;
import io.rx_cache2.RxCacheException;
import io.rx_cache2.Source;
import io.rx_cache2.internal.ProcessorProvidersBehaviour;
import io.rx_cache2.internal.Record;

public class CacheReplyFunction implements Function<Object, Reply> {
    public final ProcessorProvidersBehaviour behaviour;
    public final ConfigProvider provider;
    public final Record record;

    public CacheReplyFunction(ProcessorProvidersBehaviour behaviour, ConfigProvider provider, Record record) {
        this.behaviour = behaviour;
        this.provider = provider;
        this.record = record;
    }

    @Override
    public Reply apply(Object result) {
        boolean evictCacheValue = false;
        // A non-null value from the provider overrides the behaviour's value. It is unboxed only
        // after the null check.
        if (provider.k() != null) {
            evictCacheValue = provider.k();
        } else {
            evictCacheValue = ProcessorProvidersBehaviour.c(behaviour);
        }

        // The record is returned only for a null result, a set flag and an existing record. Any
        // other null result reaches the exception below.
        if (result == null && evictCacheValue) {
            if (record != null) {
                return new Reply(record.a(), record.f(), provider.h());
            }
        }

        // This call runs before the null check, so it runs both when the result is stored and when
        // the exception is thrown.
        ProcessorProvidersBehaviour.a(behaviour, provider);
        if (result == null) {
            throw new RxCacheException("The Loader provided did not return any data and there is not data to load from the Cache " + provider.g());

        }

        ProcessorProvidersBehaviour.d(behaviour).a(provider.g(), provider.c(), provider.d(), result, provider.e(), provider.i(), provider.h());
        return new Reply(result, Source.CLOUD, provider.h());
    }
}
