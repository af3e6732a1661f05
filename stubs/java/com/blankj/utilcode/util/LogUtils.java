// Stand-in for blankj utilcode's LogUtils (com.blankj.utilcode.util.LogUtils): debug logging of its
// arguments, joined by spaces.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    public static void d(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(content);
        }
        Log.d("LogUtils", sb.toString());
    }
}
