// Stand-in for ImmersionBar (com.gyf.barlibrary): the status-bar set-up an activity chains, done on plain Window
// calls. The short names are the ones the app calls: static c(Activity) with, a(boolean) fitsSystemWindows,
// e(int) statusBarColor (a colour resource id), a(boolean,int) keyboardEnable, o() init, b() destroy, and
// static b(Activity,View) setTitleBar.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    public Activity activity;
    public boolean fitsSystemWindows;
    public int statusBarColorRes;
    public boolean keyboardEnable;
    public int keyboardMode = -1;

    public ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar c(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar a(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public ImmersionBar e(int statusBarColorRes) {
        this.statusBarColorRes = statusBarColorRes;
        return this;
    }

    public ImmersionBar a(boolean keyboardEnable, int keyboardMode) {
        this.keyboardEnable = keyboardEnable;
        this.keyboardMode = keyboardMode;
        return this;
    }

    /** init: applies the settings to the activity's window. */
    public void o() {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21 && statusBarColorRes != 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
        }
        if (fitsSystemWindows) {
            ViewGroup content = window.getDecorView().findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
        if (keyboardMode != -1) {
            window.setSoftInputMode(keyboardMode);
        }
    }

    /** destroy. */
    public void b() {
        activity = null;
    }

    /** setTitleBar: moves a title bar below a see-through status bar by the status bar's height. */
    public static void b(Activity activity, View view) {
        if (view == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
            // The status bar is opaque: the window already starts below it.
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
