package com.fm.openinstall.core;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.result.Result;
import com.fm.openinstall.result.ResultStatus;
import com.fm.openinstall.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.OpenInstallCallable;
import unnamed.ResultDeliveryTask;

/**
 * Runs one request with a deadline. run submits an OpenInstallCallable for this task to the
 * executor, waits up to timeoutMillis for its Result, and posts the outcome to the main thread
 * through ResultDeliveryTask. Subclasses supply the request in fetchResult.
 */
public abstract class TimeoutRunnable implements Runnable {

    public Logger logger = Logger.getLogger(TimeoutRunnable.class);

    /**
     * Bound to the main looper, so the instance can be created on any thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ExecutorService executor;
    public ResultCallback callback;
    public long timeoutMillis;
    public String taskName = "OpenInstallRunnable";

    public TimeoutRunnable(ExecutorService executorService, ResultCallback resultCallback, long timeout)
    {
        this.executor = executorService;
        this.callback = resultCallback;
        this.timeoutMillis = timeout;
    }

    public void setTaskName(String name)
    {
        taskName = name;
    }

    public abstract Result fetchResult(long timeoutMillis);

    @Override
    public void run() {
        Future future = executor.submit(new OpenInstallCallable(this));

        Result result = null;
        try {
            result = (Result) future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // cancel(true) interrupts the worker thread if the call is still running.
            future.cancel(true);
            result = new Result(ResultStatus.ERROR, -4);
            result.setMessage("request timeout : "+e.getMessage());
        } catch (Exception e) {
            result = new Result(ResultStatus.ERROR, -2);
            result.setMessage("request error : "+e.getMessage());
        }

        final Result finalData = result;
        // Delivery happens on the main thread for success, timeout and error alike.
        mainHandler.post(new ResultDeliveryTask(this, finalData));
    }
}
