package com.fm.openinstall.listener;

import com.fm.openinstall.core.ResultCallback;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.result.Result;
import com.fm.openinstall.result.ResultStatus;

/**
 * Receives the install result on the main thread. Only a successful answer reaches a(AppData);
 * its data is empty when there is nothing to attribute.
 */
public abstract class AppInstallAdapter implements ResultCallback {

    @Override
    public void onResult(Result result) {
        if (result != null && result.getStatus() == ResultStatus.SUCCESS) {
            a(new AppData(result.getData()));
        }
    }

    public abstract void a(AppData data);
}
