/*
 * Measures and deletes the app's cache. getTotalCacheSize adds up the internal cache directory
 * and, only when external storage is mounted, the external cache directory, using the recursive
 * getFolderSize. It then turns the byte total into text with getFormatSize. clearAllCache walks
 * the same two directories with the recursive deleteDir.
 */
package com.ralsatix.baselib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的统计与清除
 */
public class DataCleanManager {

    /**
     * 内部与外部缓存目录的总大小，格式如 "0K"、"1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // Children are removed depth-first, and the first one that cannot be removed
                    // ends the walk with false. Later siblings and the directory itself are then
                    // left in place.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        // A null directory counts as success. A plain file skips the loop and is deleted here, and
        // an emptied directory, the cache directory included, is deleted as well.
        return dir == null || dir.delete();
    }

    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, so the file's own length is its size.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Example: 1,572,864 bytes is 1536 KB, which is not below 1024, so it is 1.5 MB and prints
     * "1.50MB" with two decimals rounded half up. Anything under 1024 bytes gives "0K".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString rounds the printed decimal text, not
            // the double's exact binary value.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
