package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;

/**
 * The SDK's entry point as the app calls it. Install attribution is an outside service: its client
 * (core.OpenInstallClient) is not in the build yet (see README), so no install or wake-up data is
 * found and the adapters are not called.
 */
public class OpenInstall {
    public static Context context;

    public static void init(Context context) {
        OpenInstall.context = context.getApplicationContext();
    }

    public static void getInstall(AppInstallAdapter adapter) {
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    }
}
