package com.fm.openinstall.tracker;

import android.content.Context;

import com.fm.openinstall.core.FileStore;
import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.result.Result;
import com.fm.openinstall.core.ResultCallback;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.PollingRunnable;

/**
 * Sends the events logged in AliveLog.txt as one event report, at most once per report interval
 * (seconds) while stats are switched on. A polling thread wakes every 10 seconds, or at once when
 * signal is queued.
 */
public class StatsTracker {
    public static volatile StatsTracker instance;

    public Context context;
    public LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>(1);
    public Object signal = new Object();
    public volatile boolean running;
    public volatile boolean enabled;
    public long reportInterval;
    public long lastReportTime;

    public StatsTracker(Context context) {
        this.context = context;
    }

    public static StatsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (StatsTracker.class) {
                if (instance == null) {
                    instance = new StatsTracker(context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the polling thread once; later calls do nothing.
     */
    public synchronized void init() {
        if (running) {
            return;
        }
        running = true;
        Thread thread = new Thread(new PollingRunnable(this));
        thread.setName("thread-stats");
        thread.setDaemon(true);
        thread.start();
    }

    public void start(long reportInterval) {
        this.reportInterval = reportInterval;
        this.enabled = true;
        queue.offer(signal);
    }

    public void stop() {
        this.enabled = false;
    }

    public boolean isReportDue() {
        return enabled && System.currentTimeMillis() - lastReportTime >= reportInterval * 1000;
    }

    /**
     * Runs on the polling thread, which the event report blocks until it is done.
     */
    public void report() {
        lastReportTime = System.currentTimeMillis();
        String events = FileStore.readFile(getLogFile());
        if (events != null) {
            OpenInstallClient.getInstance().reportEvent(events, new ResultCallback() {
                @Override
                public void onResult(Result result) {
                }
            });
        }
    }

    public File getLogFile() {
        return new File(context.getFilesDir(), "AliveLog.txt");
    }

    /**
     * Called after the server took the events.
     */
    public void clearLog() {
        getLogFile().delete();
    }
}
