// Stand-in for OkServer 2's download task (com.lzy.okserver.download.DownloadTask): downloads one URL into
// folder/fileName through OkGo's OkHttp client on OkDownload's pool, resumes with an HTTP Range request
// after a pause, keeps its Progress in SQLite and reports to its listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final int START = 0;
    private static final int PROGRESS = 1;
    private static final int ERROR = 2;
    private static final int FINISH = 3;
    private static final int REMOVE = 4;

    /** least time between two progress reports, in ms */
    private static final long REPORT_INTERVAL = 300;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Progress progress;
    /** the progress */
    public final Progress a;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private Worker worker;
    private boolean removed;

    public DownloadTask(String tag, GetRequest<File> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.status = Progress.NONE;
        progress.date = System.currentTimeMillis();
        a = progress;
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
        a = progress;
        // a stored task is not running in this process
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    /**
     * folder(folder)
     */
    public DownloadTask b(String folder) {
        progress.folder = folder;
        return this;
    }

    /**
     * fileName(fileName)
     */
    public DownloadTask a(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /**
     * priority(priority): higher runs first when tasks wait for the pool.
     */
    public DownloadTask a(int priority) {
        progress.priority = priority;
        return this;
    }

    /**
     * extra1(extra1)
     */
    public DownloadTask a(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /**
     * save(): stores the progress.
     */
    public DownloadTask b() {
        fillFilePath();
        saveProgress();
        return this;
    }

    /**
     * A later listener with the same tag replaces the earlier one.
     */
    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    /**
     * register(listener)
     */
    public DownloadTask a(DownloadListener listener) {
        return register(listener);
    }

    /**
     * start(): queues the download; a paused or failed one goes on from the bytes already written.
     */
    public void c() {
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
            fillFilePath();
            if (progress.status == Progress.FINISH) {
                if (new File(progress.filePath).exists()) return;
                progress.currentSize = 0;
                progress.fraction = 0;
            }
            removed = false;
            progress.status = Progress.WAITING;
            progress.exception = null;
            progress.speed = 0;
            saveProgress();
            worker = new Worker();
            OkDownload.getInstance().d().execute(worker);
        }
        post(START, null);
        post(PROGRESS, null);
    }

    /**
     * pause(): a waiting task leaves the queue, a running one stops after the bytes in hand.
     */
    public void a() {
        boolean leftQueue = false;
        synchronized (this) {
            if (worker != null) worker.stop();
            if (progress.status == Progress.WAITING) {
                OkDownload.getInstance().d().remove(worker);
                progress.status = Progress.PAUSE;
                progress.speed = 0;
                saveProgress();
                leftQueue = true;
            }
        }
        if (leftQueue) post(PROGRESS, null);
    }

    /**
     * Stops the task, forgets it (task map and database) and, if asked, deletes its file.
     */
    public DownloadTask remove(boolean isDeleteFile) {
        synchronized (this) {
            if (worker != null) {
                worker.stop();
                OkDownload.getInstance().d().remove(worker);
            }
            removed = true;
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                progress.status = Progress.PAUSE;
            }
        }
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        post(REMOVE, null);
        return this;
    }

    private void fillFilePath() {
        if (progress.fileName == null) {
            // The name comes from the URL path alone, with the query and fragment cut off.
            // OkServer, when no name is set, first looks for one in the response's
            // Content-Disposition header.
            String path = progress.url.split("[?#]")[0];
            progress.fileName = path.substring(path.lastIndexOf('/') + 1);
        }
        progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
    }

    private synchronized void saveProgress() {
        if (!removed) DownloadManager.getInstance().replace(progress);
    }

    private void post(final int what, final File file) {
        mainHandler.post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
                if (what == REMOVE) listeners.clear();
            }
            for (DownloadListener listener : copy) {
                switch (what) {
                    case START:
                        listener.a(progress);
                        break;
                    case PROGRESS:
                        listener.c(progress);
                        break;
                    case ERROR:
                        listener.c(progress);
                        listener.b(progress);
                        break;
                    case FINISH:
                        listener.c(progress);
                        listener.onFinish(file, progress);
                        break;
                    case REMOVE:
                        listener.d(progress);
                        break;
                }
            }
        });
    }

    /**
     * One run of the download on the pool; the pool's queue takes higher priority first.
     */
    private class Worker implements Runnable, Comparable<Worker> {

        private volatile boolean stopped;
        private volatile Call call;

        void stop() {
            stopped = true;
            Call running = call;
            if (running != null) running.cancel();
        }

        @Override
        public int compareTo(Worker other) {
            return Integer.compare(other.priority(), priority());
        }

        private int priority() {
            return progress.priority;
        }

        @Override
        public void run() {
            synchronized (DownloadTask.this) {
                if (stopped) return;
                progress.status = Progress.LOADING;
                saveProgress();
            }
            post(PROGRESS, null);
            File file = new File(progress.filePath);
            try {
                download(file);
                if (stopped) {
                    paused();
                    return;
                }
                if (progress.totalSize < 0) progress.totalSize = progress.currentSize;
                progress.fraction = 1f;
                progress.speed = 0;
                progress.status = Progress.FINISH;
                saveProgress();
                post(FINISH, file);
            } catch (Exception e) {
                if (stopped) {
                    paused();
                    return;
                }
                progress.speed = 0;
                progress.exception = e;
                progress.status = Progress.ERROR;
                saveProgress();
                post(ERROR, null);
            }
        }

        private void paused() {
            progress.speed = 0;
            progress.status = Progress.PAUSE;
            saveProgress();
            post(PROGRESS, null);
        }

        private void download(File file) throws IOException {
            // go on from what is on disk when the task had begun before
            long start = progress.currentSize > 0 && file.exists() ? file.length() : 0;
            GetRequest<File> request = OkGo.a(progress.url);
            if (start > 0) request.headers("Range", "bytes=" + start + "-");
            Response response = execute(request);
            ResponseBody body = response.body();
            try {
                if (response.code() != 206) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    // the server sent the whole file
                    start = 0;
                }
                long length = body.contentLength();
                progress.totalSize = length < 0 ? -1 : start + length;
                progress.currentSize = start;
                File folder = file.getParentFile();
                if (folder != null && !folder.exists()) folder.mkdirs();
                RandomAccessFile out = new RandomAccessFile(file, "rw");
                try {
                    out.setLength(start);
                    out.seek(start);
                    InputStream in = body.byteStream();
                    byte[] buffer = new byte[8192];
                    long lastTime = System.currentTimeMillis();
                    long lastSize = start;
                    int n;
                    while (!stopped && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= REPORT_INTERVAL) {
                            progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                            if (progress.totalSize > 0) {
                                progress.fraction = progress.currentSize * 1f / progress.totalSize;
                            }
                            lastTime = now;
                            lastSize = progress.currentSize;
                            saveProgress();
                            post(PROGRESS, null);
                        }
                    }
                } finally {
                    out.close();
                }
            } finally {
                body.close();
            }
        }

        /**
         * Sends the request, again up to OkGo's retry count while it fails to connect.
         */
        private Response execute(GetRequest<File> request) throws IOException {
            for (int attempt = 0; ; attempt++) {
                call = request.getRawCall();
                if (stopped) call.cancel();
                try {
                    return call.execute();
                } catch (IOException e) {
                    if (stopped || attempt >= OkGo.getInstance().getRetryCount()) throw e;
                }
            }
        }
    }
}
