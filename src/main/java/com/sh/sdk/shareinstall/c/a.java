package com.sh.sdk.shareinstall.c;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package check used by unnamed.PollingTask.
 */
public class a {

    /**
     * True when the package is installed.
     */
    public static boolean a(Context context, String pack) {
        try {
            context.getPackageManager().getPackageInfo(pack, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
