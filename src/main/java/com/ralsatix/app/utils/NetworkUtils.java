/*
 * Reports whether an active network is connected, using either the application context or a given
 * Context.
 */
package com.ralsatix.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralsatix.app.base.BaseApplication;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isConnected() {
        return isConnected(BaseApplication.getAppContext());
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
