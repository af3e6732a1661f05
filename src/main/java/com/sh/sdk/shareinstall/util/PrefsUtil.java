/*
 * Thin accessors that all go through the private preferences file share_install, so every key
 * lives in one namespace.
 */
package com.sh.sdk.shareinstall.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file.
 */
public class PrefsUtil {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("share_install", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply saves to disk in the background, and a read right after it already sees the new
        // value.
        getPrefs(context).edit().putString(key, value).apply();
    }
}
