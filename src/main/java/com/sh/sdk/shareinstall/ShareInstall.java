package com.sh.sdk.shareinstall;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.sh.sdk.shareinstall.helper.InstallChecker;
import com.sh.sdk.shareinstall.listener.AppGetInfoListener;

/**
 * The SDK's entry point. c() is the same instance as getInstance(), under the name the app calls
 * it by; a(Intent, listener) looks for the install parameters of the intent and hands them to
 * the listener.
 */
public class ShareInstall {
    public static volatile ShareInstall instance;

    public Context context;
    public String appKey;
    public AppGetInfoListener appGetInfoListener;

    public static ShareInstall getInstance() {
        if (instance == null) {
            synchronized (ShareInstall.class) {
                if (instance == null) {
                    instance = new ShareInstall();
                }
            }
        }
        return instance;
    }

    public static ShareInstall c() {
        return getInstance();
    }

    /**
     * The listener is kept for the results that arrive later (InstallFingerprintRequest).
     */
    public void a(Intent intent, AppGetInfoListener listener) {
        this.appGetInfoListener = listener;
        new InstallChecker(getContext(), intent, getAppKey()).start(listener);
    }

    public AppGetInfoListener getAppGetInfoListener() {
        return appGetInfoListener;
    }

    /**
     * No init call hands the SDK a context, so the application of the running process is used.
     */
    public Context getContext() {
        if (context == null) {
            try {
                Application application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                context = application.getApplicationContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }

    /**
     * The manifest meta-data com.shareinstall.APP_KEY.
     */
    public String getAppKey() {
        if (appKey == null) {
            try {
                Context context = getContext();
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    appKey = info.metaData.getString("com.shareinstall.APP_KEY");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appKey;
    }
}
