/*
 * Holds the state of a countdown: total length, tick interval, end timestamp, remaining time and
 * finished and cancelled flags. start computes the end time and posts message 1 to a
 * CountDownHandler created with this instance, and cancel flags the run and removes any pending
 * message 1. The static accessors let code holding an instance read the end time, interval,
 * listener and finished flag, and write the remaining time.
 */
package com.ralsatix.app.utils;

import android.os.Handler;
import android.os.SystemClock;

import unnamed.CountDownHandler;

public class CountDownUtil {
    /**
     * 总时长
     */
    public long millisInFuture;

    /**
     * 间隔时间
     */
    public long countdownInterval;

    /**
     * 记录结束的时间戳
     */
    public long stopTimeInMillis;

    /**
     * 剩余的时间
     */
    public long remainingMillis;


    /**
     * 是否计时完毕
     */
    public boolean isFinished = false;
    /**
     * 是否已经取消
     */
    public boolean isCancelled = false;

    public CountDownListener listener;

    public Handler handler = new CountDownHandler(this);

    public CountDownUtil() {
    }

    /**
     * @param millisInFuture    : 倒计时的总时长，单位 毫秒
     * @param countdownInterval : 倒计时的间隔时间，单位 毫秒
     */
    public CountDownUtil(long millisInFuture, long countdownInterval, CountDownListener listener) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
        this.listener = listener;
    }

    public static boolean isFinished(CountDownUtil util) {
        return util.isFinished;
    }

    public static long getStopTime(CountDownUtil util) {
        return util.stopTimeInMillis;
    }

    public static CountDownListener getListener(CountDownUtil util) {
        return util.listener;
    }

    public static long getInterval(CountDownUtil util) {
        return util.countdownInterval;
    }

    public static long setRemainingMillis(CountDownUtil util, long remainingMillis) {
        util.remainingMillis = remainingMillis;
        return remainingMillis;
    }

    /**
     * 开始
     */
    public final synchronized void start() {
        // Throws only when both values are non-positive; a zero total with a positive interval
        // still starts, and its end time equals the start moment.
        if (millisInFuture <= 0 && countdownInterval <= 0) {
            throw new RuntimeException("you must set the millisInFuture > 0 or countdownInterval >0");
        }
        isFinished = false;
        // elapsedRealtime keeps counting through deep sleep and is not moved by wall-clock
        // changes; starting at 10,000 with a 60,000 total stores 70,000.
        stopTimeInMillis = SystemClock.elapsedRealtime() + millisInFuture;
        isCancelled = false;
        handler.sendMessage(handler.obtainMessage(1));
    }

    /**
     * 停止
     */
    public final synchronized void cancel() {
        if (handler != null) {
            isCancelled = true;
            handler.removeMessages(1);
        }
    }

    public interface CountDownListener {
        /**
         * 倒计时的回调
         *
         * @param leftTime : 剩余的时间
         */
        void onTick(long leftTime);

        /**
         * 倒计时的完毕回调
         */
        void onFinish();
    }
}
