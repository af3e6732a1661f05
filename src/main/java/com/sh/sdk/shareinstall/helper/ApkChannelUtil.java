/*
 * Finds the installed package file of the running app and hands it to a channel reader, so
 * parameters embedded in that package can be read back. Each step returns null instead of
 * throwing.
 */
package com.sh.sdk.shareinstall.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.sh.sdk.shareinstall.helper.reader.ChannelInfo;

import java.io.File;

public final class ApkChannelUtil {
    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull Context context) {
        String path = getApkPath(context);
        // A null or empty path stops here, so the reader is never given a File built from nothing.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return com.sh.sdk.shareinstall.helper.reader.ApkChannelReader.read(new File(path));
    }

    @Nullable
    public static String getApkPath(@NonNull Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return applicationInfo == null ? null : applicationInfo.sourceDir;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
