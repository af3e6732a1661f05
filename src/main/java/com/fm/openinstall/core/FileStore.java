/*
 * Stores one install ID per app key as a plain file named after the key, in an "Installation"
 * directory at the root of external storage, and keeps the last value read or written in a static
 * cache. Each install-ID method is synchronized on the class. Each one relaxes the calling
 * thread's StrictMode policy to allow disk reads and writes, then restores the previous policy.
 * readInstallId serves the cache once it is set, writeIfAbsent writes only when no ID is stored
 * yet, and overwriteInstallId replaces both the file and the cache.
 */
package com.fm.openinstall.core;

import android.os.Environment;
import android.os.StrictMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileStore {

    /**
     * One value shared by all app keys. It stays null when nothing was found on disk, so the next
     * readInstallId reads the file again.
     */
    public static String cachedInstallId;

    /**
     * Returns the whole file decoded with the platform default charset, or null when the file is
     * missing, unreadable or empty. A missing file raises FileNotFoundException, an IOException,
     * which leaves bytes empty.
     */
    public static String readFile(File file) {
        RandomAccessFile f = null;
        byte[] bytes = {};
        try {
            f = new RandomAccessFile(file, "r");
            bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            f.close();
        } catch (IOException ignored) {

        } finally {
            if (null != f) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (bytes.length == 0) {
            return null;
        } else {
            return new String(bytes);
        }
    }

    /**
     * Replaces any existing contents, and I/O errors are swallowed, so the caller cannot tell
     * whether the write happened.
     */
    public static void writeFile(File file, String content) {
        FileOutputStream f = null;
        try {
            f = new FileOutputStream(file);
            f.write(content.getBytes());
        } catch (IOException ignored) {
        } finally {
            if (null != f) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    public static synchronized String readInstallId(String appKey) {
        String installID = null;
        // A cache hit skips both the disk and the StrictMode change.
        if (null == cachedInstallId) {
            StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldThreadPolicy)
                    .permitDiskWrites()
                    .permitDiskReads()
                    .build());

            // When external storage is not mounted, the cache stays as it is and null is returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File external = Environment.getExternalStorageDirectory();
                File file = new File(external.getAbsolutePath() + "/Installation", appKey);
                try {
                    installID = readFile(file);
                    cachedInstallId = installID;
                } catch (Exception ignored) {
                    return null;
                }
            }

            StrictMode.setThreadPolicy(oldThreadPolicy);
        } else {
            installID = cachedInstallId;
        }
        return installID;
    }

    public static synchronized void writeIfAbsent(String appKey, String installID) {

        StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldThreadPolicy)
                .permitDiskWrites()
                .permitDiskReads()
                .build());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = Environment.getExternalStorageDirectory();
            File file = new File(external.getAbsolutePath() + "/Installation", appKey);

            // An empty file counts as absent, since readFile returns null for it. This method
            // never touches cachedInstallId.
            String existId = readFile(file);
            if (null == existId) {
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                writeFile(file, installID);
            }
        }

        StrictMode.setThreadPolicy(oldThreadPolicy);
    }

    public static synchronized void overwriteInstallId(String appKey, String installID) {
        // The cache is updated before the mount check, so this process uses the new ID even when
        // it cannot reach disk.
        cachedInstallId = installID;
        StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldThreadPolicy)
                .permitDiskWrites()
                .permitDiskReads()
                .build());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = Environment.getExternalStorageDirectory();
            try {
                File file = new File(external.getAbsolutePath() + "/Installation", appKey);

                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                writeFile(file, cachedInstallId);
            } catch (Exception ignored) {
            }

        }

        StrictMode.setThreadPolicy(oldThreadPolicy);
    }

}
