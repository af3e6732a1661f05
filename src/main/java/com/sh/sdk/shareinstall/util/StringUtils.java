/*
 * String checks and cleanups used on install parameters, each of which accepts null.
 */
package com.sh.sdk.shareinstall.util;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Install parameters shorter than 3 characters (null, "", "{}") carry nothing.
     */
    public static boolean isTooShort(String text) {
        return text == null || text.length() < 3;
    }

    public static String removeBackslashes(String text) {
        return text == null ? null : text.replace("\\", "");
    }

    public static String removeWhitespace(String text) {
        // Here null becomes "", whereas removeBackslashes keeps null. The \s pattern also strips
        // tabs and line breaks.
        return text == null ? "" : text.replaceAll("\\s", "");
    }
}
