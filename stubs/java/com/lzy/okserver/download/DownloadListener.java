// Stand-in for OkServer 2's download listener (com.lzy.okserver.download.DownloadListener): the callbacks a
// DownloadTask makes on the main thread. A task keeps one listener per tag.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {

    public final Object tag;
    /** the tag */
    public final Object a;

    public DownloadListener(Object tag) {
        this.tag = tag;
        this.a = tag;
    }

    /**
     * onStart: the task was queued.
     */
    public abstract void a(Progress progress);

    /**
     * onError: the download stopped with progress.exception.
     */
    public abstract void b(Progress progress);

    /**
     * onProgress: the state changed (queued, running, paused, finished, failed) or more bytes arrived.
     */
    public abstract void c(Progress progress);

    /**
     * onRemove: the task was removed.
     */
    public abstract void d(Progress progress);

    public abstract void onFinish(File file, Progress progress);
}
