package com.sh.sdk.shareinstall;

import android.content.Intent;

import com.sh.sdk.shareinstall.listener.AppGetInfoListener;

/**
 * The SDK's entry point as the app calls it (c() = the instance, a(Intent, listener) = the data a
 * link opened the app with). Install attribution is an outside service: the SDK's request classes
 * are not in the build yet (see README), so no data is found and the listener is not called.
 */
public class ShareInstall {
    public static final ShareInstall instance = new ShareInstall();

    public static ShareInstall c() {
        return instance;
    }

    public void a(Intent intent, AppGetInfoListener listener) {
    }
}
