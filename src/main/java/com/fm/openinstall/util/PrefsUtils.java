/*
 * Reads and writes strings in one private preferences file, which is looked up again on each call.
 */
package com.fm.openinstall.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file; its keys start with "FM_".
 */
public class PrefsUtils {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("FM_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getPrefs(context).edit().putString(key, value).apply();
    }
}
