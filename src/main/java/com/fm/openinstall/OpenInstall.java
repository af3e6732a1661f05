package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;

/**
 * Entry point the app calls; every call goes to the one OpenInstallClient.
 */
public class OpenInstall {

    /**
     * The app key is the manifest meta-data com.openinstall.APP_KEY. Without it the client's init
     * throws.
     */
    public static void init(Context context) {
        String appKey = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appKey = info.metaData.getString("com.openinstall.APP_KEY");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        OpenInstallClient.getInstance().init(appKey, context);
    }

    /**
     * No timeout is given, so the client's default of 15 seconds applies.
     */
    public static void getInstall(AppInstallAdapter adapter) {
        OpenInstallClient.getInstance().install(adapter, 0L);
    }

    /**
     * The intent's data (null on a plain launch) and the paste data read at init go out with the
     * wake-up request.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        OpenInstallClient client = OpenInstallClient.getInstance();
        client.wakeUp(intent.getData(), client.pendingPasteData, adapter);
    }
}
