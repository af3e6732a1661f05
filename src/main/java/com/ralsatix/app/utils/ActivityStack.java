/*
 * Keeps one lazily created, process-wide list of activities that are added and removed one at a
 * time and can be counted or all finished at once.
 */
package com.ralsatix.app.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存应用中已创建且未销毁的 Activity，由 ActivityLifeManager 维护
 */
public class ActivityStack {

    public static ActivityStack instance;

    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public int getActivityCount() {
        return activities.size();
    }

    public void finishAllActivities() {
        // Walks a copy so that any removeActivity calls made while finishing cannot change the
        // list being iterated; activities already finishing are not finished twice.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
