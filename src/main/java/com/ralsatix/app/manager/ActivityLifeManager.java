/*
 * Counts started activities across the app to tell when it goes to the foreground or background,
 * and reports those moves to one static listener. Created activities are added to ActivityStack
 * and removed when destroyed. register must be called with the Application before any callback
 * arrives. A stop caused by a configuration change sets a flag, so rotating the only visible
 * activity reports neither background nor foreground.
 */
package com.ralsatix.app.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.ralsatix.app.utils.ActivityStack;

public class ActivityLifeManager   implements Application.ActivityLifecycleCallbacks {

    /**
     * Only one listener is kept; setAppStatusListener replaces it and null turns reporting off.
     */
    public static OnAppStatusListener statusListener;

    public static ActivityLifeManager instance = new ActivityLifeManager();

    public static void setAppStatusListener(OnAppStatusListener statusListener) {
        ActivityLifeManager.statusListener = statusListener;
    }

    public static String TAG = ActivityLifeManager.class.getSimpleName();
    /**
     * 当前正在被谁持有的Activity总数，用与和后台切换
     */
    public static int activityCount = 0;

    public static boolean isBackground = false;

    /**
     * Set when an activity stops for a configuration change and cleared on the next start, so the
     * restart that follows is not taken as a return to the foreground.
     */
    private static boolean changingConfig = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStack.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // Any start marks the app as foreground, not only the first one.
        isBackground = false;
        Log.d("Life","start");
        // Example: one activity is rotated; the stop takes the count to 0 and sets the flag, the
        // restart takes it to 1, sees the flag and reports nothing.
        if (activityCount == 1 && !changingConfig) {
            if (statusListener != null) {
                statusListener.onForeground();
            }
        }
        changingConfig = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        // Returning here skips updateBackgroundState and onBackground, so isBackground stays false
        // while the activity is recreated.
        if (activity.isChangingConfigurations()) {
            changingConfig = true;
            return;
        }

        updateBackgroundState();

        // Only the stop of the last started activity reports the background.
        if (activityCount == 0) {
            if (statusListener != null) {
                statusListener.onBackground();
            }
        }
        Log.d("Life","stop");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().removeActivity(activity);
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(instance);
    }

    /**
     * 更新后台管控状态
     */
    public static void updateBackgroundState() {
        // Uses <= so a count below zero also counts as background.
        if (activityCount <= 0) {
            isBackground = true;
        }
    }

    public interface OnAppStatusListener {

        void onForeground();

        void onBackground();
    }
}
