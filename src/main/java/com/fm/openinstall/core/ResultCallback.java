package com.fm.openinstall.core;

import com.fm.openinstall.result.Result;

/**
 * Called on the main thread with the result of a request; the result may be null.
 */
public interface ResultCallback {
    void onResult(Result result);
}
