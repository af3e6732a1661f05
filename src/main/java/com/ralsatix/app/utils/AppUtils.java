/*
 * Returns the package name of the given Context.
 */
package com.ralsatix.app.utils;

import android.content.Context;

/**
 * 应用信息
 */
public class AppUtils {

    /**
     * 应用包名，与 Constant.appIdMap 的键比较
     */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
