// Stand-in for OkGo 3's download state (com.lzy.okgo.model.Progress): one download's state, sizes and the
// app's extra object, kept in SQLite by db.DownloadManager.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** bytes per second over the last progress interval; not stored */
    public long speed;
    public int status = NONE;
    public int priority;
    public long date;
    public Serializable extra1;
    /** why the download stopped with ERROR; not stored */
    public Throwable exception;
}
