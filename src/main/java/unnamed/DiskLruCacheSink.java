/*
 * Wraps a delegate Sink for a DiskLruCache; each IOException handed to onException sets the shared
 * cache's hasJournalErrors flag.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

import okio.Sink;

/**
 * OkHttp 缓存相关
 */
public class DiskLruCacheSink extends ErrorHidingSink {

    public final DiskLruCache cache;

    public DiskLruCacheSink(DiskLruCache cache, Sink delegate) {
        super(delegate);
        this.cache = cache;
    }

    @Override
    public void onException(IOException ignored) {
        cache.hasJournalErrors = true;
    }
}
