/*
 * Writes each download-task event to the debug log under the tag LogDownloadListener, naming the
 * task by Progress.tag and adding the fraction on progress and the file on finish.
 */
package com.ralsatix.app.utils;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * 下载任务日志监听
 */
public class LogDownloadListener extends DownloadListener {

    public LogDownloadListener() {
        super("LogDownloadListener");
    }

    @Override
    public void a(Progress progress) {
        LogUtils.log("LogDownloadListener", "onStart: " + progress.tag);
    }

    @Override
    public void b(Progress progress) {
        LogUtils.log("LogDownloadListener", "onError: " + progress.tag);
        // The stack trace is printed only when the Progress carries an exception; otherwise only
        // the tag is logged.
        if (progress.exception != null) progress.exception.printStackTrace();
    }

    @Override
    public void c(Progress progress) {
        LogUtils.log("LogDownloadListener", "onProgress: " + progress.tag + " " + progress.fraction);
    }

    @Override
    public void d(Progress progress) {
        LogUtils.log("LogDownloadListener", "onRemove: " + progress.tag);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        LogUtils.log("LogDownloadListener", "onFinish: " + progress.tag + " " + file);
    }
}
