// Stand-in for blankj utilcode's AppUtils (com.blankj.utilcode.util.AppUtils): the app's version name.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class AppUtils {

    public static String getAppVersionName() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
