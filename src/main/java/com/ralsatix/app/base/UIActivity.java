/*
 * Adds status bar styling, a title bar and Umeng page tracking to the base activity.
 * MyBaseActivity.onCreate calls initComponents after the content view is set. initComponents
 * builds the ImmersionBar from the overridable fit and color hooks, wires a TitleBar when
 * getTitleBarId is positive, and then runs initViews and initData2.
 */
package com.ralsatix.app.base;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.umeng.analytics.MobclickAgent;
import com.xxys1.app.R;

public abstract class UIActivity extends MyBaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, OnTitleBarListener {

    public boolean barEnabled;
    public ImmersionBar immersionBar;

    @Override
    public void initComponents() {
        // 初始化沉浸式状态栏
        if (useImmersionBar()) {

            initImmersionBar().o();
       }

        if (getTitleBarId() > 0) {
            // 初始化标题栏
            TitleBar titleBar = ((TitleBar) findViewById(getTitleBarId()));
            ImmersionBar.b(this, titleBar);
            titleBar.setOnTitleBarListener(this);
        }
        // Called last, so subclass initViews and initData2 see the status bar and title bar
        // already set up.
        super.initComponents();
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean useImmersionBar() {
        return true;
    }

    /**
     * 状态栏颜色
     */
    public int getStatusBarColor(){
        // Returns a color resource id, not a resolved color value.
        return R.color.FFEFFCE8;
    }

    /**
     * 是否适配系统窗口
     */
    public boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 初始化沉浸式状态栏
     */
    public final ImmersionBar initImmersionBar() {
        this.immersionBar = ImmersionBar.c(this)
                .a(isFitsSystemWindows())
                .e(getStatusBarColor())
                .a(false, 34);

        // Registers this activity as a global layout listener, which onDestroy removes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);

        return immersionBar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.immersionBar != null) {
            this.immersionBar.b();
        }
        // removeOnGlobalLayoutListener exists from API 16, so older devices skip the removal.
        if (Build.VERSION.SDK_INT >= 16) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {}


    @Override
    public void onTitleClick(View v) {}

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {}
}
