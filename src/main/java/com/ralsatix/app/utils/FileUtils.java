/*
 * Reads a file's size, formats byte counts as readable strings in three styles, and reports
 * external storage space. The formatters depend only on their argument, while getFileSize touches
 * the file system and may create the file.
 */
package com.ralsatix.app.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtils {
    /**
     * 获取文件大小，文件不存在时创建该文件
     *
     * @param filePath
     * @return
     */
    public static long getFileSize(String filePath) {
        // 初始化文件大小
        long fileS = 0;
        // 获取文件路径
        if (TextUtils.isEmpty(filePath)) {
            return fileS;
        }
        try {
            File file = new File(filePath);
            if (file.exists()) {
                FileInputStream fis = null;// 获取文件大小
                fis = new FileInputStream(file);
                try {
                    // available() returns an int, so this is the stream's count of readable bytes,
                    // limited to int range, not a long file length.
                    fileS = fis.available();
                } finally {
                    fis.close();
                }
            } else {
                // A missing file is created empty and 0 is returned; any IO error is printed and
                // also yields 0.
                file.createNewFile();
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileS;
    }

    /**
     * 转换文件大小单位(B/K/M/GB)
     *
     * @param fileS
     * @return
     */
    public static String formatSize(long fileS) {
        // Thresholds are powers of 1024. 157286400 bytes is 150 M, above 100, so the decimal is
        // dropped to give "150 M", while 1572864 bytes gives "1.5 M". String.format uses the
        // default locale, so the decimal separator may be a comma.
        if (fileS >= 1073741824L) {
            return String.format("%.1f GB", (float) fileS / 1073741824L);
        } else if (fileS >= 1048576L) {
            float value = (float) fileS / 1048576L;
            return String.format(value > 100 ? "%.0f M" : "%.1f M", value);
        } else if (fileS >= 1024L) {
            float value = (float) fileS / 1024L;
            return String.format(value > 100 ? "%.0f K" : "%.1f K", value);
        } else {
            return String.format("%d B", fileS);
        }
    }


    /**
     * 获取文件大小，直接带单位
     *
     * @param size 单位字节
     * @return
     */
    public static String formatSizeShort(long size) {
        // 格式化小数
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "0B";
        if (size == 0) {
            return fileSizeString;
        }

        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "G";
        }
        return fileSizeString;
    }


    /**
     * 转换文件大小单位(B/KB/MB/GB)
     *
     * @param fileS
     * @return
     */
    public static String formatSizeWithUnit(long fileS) {
        // 格式化小数
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "0B";
        if (fileS == 0) {
            return fileSizeString;
        }

        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }


    /**
     * 获取外部存储的可用空间和总空间大小
     *
     * @return {可用空间, 总空间}
     */
    public static long[] getStorageSizes() {
        // Returns {usable, total} in bytes for the primary external storage root.
        File sdcardDir = Environment.getExternalStorageDirectory();
        long availableSize = sdcardDir.getUsableSpace();
        long totalSize = sdcardDir.getTotalSpace();
        formatSize(availableSize);
        formatSize(totalSize);
        long[] sizes = new long[]{availableSize, totalSize};
        return sizes;
    }


}
