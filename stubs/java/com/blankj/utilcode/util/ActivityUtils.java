// Stand-in for blankj utilcode's ActivityUtils (com.blankj.utilcode.util.ActivityUtils): starts an
// activity from the top activity (or from the Application in a new task when none is open).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {

    public static void startActivity(Class<? extends Activity> clz) {
        start(clz, -1, -1);
    }

    public static void startActivity(Class<? extends Activity> clz, int enterAnim, int exitAnim) {
        start(clz, enterAnim, exitAnim);
    }

    private static void start(Class<? extends Activity> clz, int enterAnim, int exitAnim) {
        Activity top = Utils.getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, clz);
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (top != null && enterAnim != -1 && exitAnim != -1) {
            top.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
