package com.fm.openinstall.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.security.MessageDigest;

/**
 * Facts about the installed app. Each returns null when the package manager or the file cannot
 * tell.
 */
public class AppInfoUtils {

    /**
     * SHA-1 of the first signing certificate, as upper-case hex.
     */
    public static String getCertFinger(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02X", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Size and last-modified time of the installed APK, "size-time"; null while the file is not
     * there.
     */
    public static String getApkInfo(Context context) {
        String path = context.getApplicationInfo().sourceDir;
        if (path == null) {
            return null;
        }
        File apk = new File(path);
        if (!apk.isFile()) {
            return null;
        }
        return apk.length() + "-" + apk.lastModified();
    }
}
