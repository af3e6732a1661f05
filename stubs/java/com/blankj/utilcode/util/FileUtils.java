// Stand-in for blankj utilcode's FileUtils (com.blankj.utilcode.util.FileUtils): a file's length.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    /**
     * The length in bytes, or -1 when there is no such file.
     */
    public static long getFileLength(String filePath) {
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }
}
