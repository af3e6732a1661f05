/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file named by
 * prefsName, fetched from the application context on every call.
 */
package com.ralsatix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsatix.app.base.BaseApplication;

/**
 * 缓存封装工具
 */
public class PreferencesUtil {

    /**
     * Not final, so changing it sends every later read and write to a different preferences file.
     */
    public static String prefsName = "share_cache";

    public static String getString(String str) {
        // A missing key returns null.
        return getString(str, null);

    }

    public static boolean putString(String key, String values) {
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, values);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        return editor.commit();
    }

    public static String getString(String key, String defvalue) {
        return BaseApplication.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defvalue);
    }

    /**
     * Returns defvalue when the key is absent; a value stored under the key with another type
     * throws ClassCastException.
     */
    public static int getInt(String key, int defvalue) {
        return BaseApplication.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defvalue);
    }

    public static boolean putInt(String key, int values) {
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, values);
        return editor.commit();
    }

    public static boolean getBoolean(String key, boolean defvalue) {
        return BaseApplication.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defvalue);
    }

    public static boolean putBoolean(String key, boolean values) {
        SharedPreferences.Editor editor = BaseApplication.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, values);
        return editor.commit();

    }
}
