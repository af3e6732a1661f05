/*
 * Trims an OkHttp DiskLruCache to its size limit and rebuilds its journal when required, all while
 * holding the cache's lock, and records failures in flags instead of throwing.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;

import okio.Okio;

/**
 * OkHttp 缓存相关
 */
public class DiskLruCacheCleaner implements Runnable {
    public final DiskLruCache cache;

    public DiskLruCacheCleaner(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        synchronized (cache) {
            // Does nothing before initialization or after close.
            if (!cache.initialized | cache.closed) {
                return;
            }

            try {
                cache.trimToSize();
            } catch (IOException ignored) {
                // A failed trim is only flagged, and the journal check below still runs.
                cache.mostRecentTrimFailed = true;
            }

            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal();
                    cache.redundantOpCount = 0;
                }
            } catch (IOException e) {
                cache.mostRecentRebuildFailed = true;
                // After a failed rebuild, later journal writes go to a blackhole and are
                // discarded.
                cache.journalWriter = Okio.buffer(Okio.blackhole());
            }
        }
    }
}
