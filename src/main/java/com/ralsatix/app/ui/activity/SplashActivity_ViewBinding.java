/*
 * Connects SplashActivity's splash image and countdown text to the views in its layout and
 * attaches the image's click listener; unbind reverses this and can run only once.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.SplashClickListener;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public View imgSplashView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the view is missing, and the description string appears only
        // in that error. The view is kept so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.img_splash, "field 'mImgSplash' and method 'onViewClicked'");
        target.mImgSplash = Utils.castView(view, R.id.img_splash, "field 'mImgSplash'", ImageView.class);
        imgSplashView = view;
        view.setOnClickListener(new SplashClickListener(this, target));
        target.mStartSkipCountDown = Utils.findRequiredViewAsType(source, R.id.start_skip_count_down, "field 'mStartSkipCountDown'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgSplash = null;
        target.mStartSkipCountDown = null;

        // Detaching the listener drops its reference to the activity.
        imgSplashView.setOnClickListener(null);
        imgSplashView = null;
    }
}
