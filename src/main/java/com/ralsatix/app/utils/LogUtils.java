/*
 * Sends messages to Android's debug-level log under the caller's tag.
 */
package com.ralsatix.app.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
