/*
 * Thread factory for an install client that returns a new, unstarted Thread for each Runnable. The
 * thread has a default name, and takes its priority and daemon status from the calling thread.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class OpenInstallThreadFactory implements ThreadFactory {
    public AtomicInteger threadCount;
    public final com.fm.openinstall.core.OpenInstallClient owner;
    public OpenInstallThreadFactory(com.fm.openinstall.core.OpenInstallClient client){
        this.owner = client;
        this.threadCount = new AtomicInteger();
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        Thread submitThread = new Thread(r);
        return submitThread;
    }
}
