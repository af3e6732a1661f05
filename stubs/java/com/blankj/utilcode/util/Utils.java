// Stand-in for blankj utilcode's Utils (com.blankj.utilcode.util.Utils). Central serves only 1.30.7,
// which is androidx-based and clashes with support 28. Holds the Application and the open activities,
// which unnamed.ActivityTracker keeps up to date (the last one is on top).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;

import unnamed.ActivityTracker;

public final class Utils {

    private static Application sApplication;

    /** the open activities, the top one last */
    public static final LinkedList<Activity> c = new LinkedList<>();

    public static void init(Application app) {
        if (sApplication == null) {
            sApplication = app;
            app.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    public static Application getApp() {
        return sApplication;
    }

    /**
     * setTopActivity(activity)
     */
    public static void a(Activity activity) {
        if (!c.isEmpty() && c.getLast() == activity) return;
        c.remove(activity);
        c.addLast(activity);
    }

    static Activity getTopActivity() {
        return c.isEmpty() ? null : c.getLast();
    }
}
