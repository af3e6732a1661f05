/*
 * Shows the launch screen, reports the launch to the OpenInstall SDK and decides when to leave.
 * With a network connection it posts a global-config request through ApiUtils on the main handler,
 * and without one it leaves after one second. The callbacks and ad listener are built with this
 * activity, and the static accessors let them read and set the ad group, start time and delay, and
 * start the skip countdown. The normal exits go through skipAfterDelay, which opens MainActivity
 * or the lock-screen password route and then finishes. onDestroy cancels the countdown, detaches
 * the ad listener and clears pending handler posts so none of them reach a finished activity.
 */
package com.ralsatix.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetInfoListener;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.listener.AppGetInfo;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.net.https.HostAttackStrategy;
import com.ralsatix.app.utils.ActivityStack;
import com.ralsatix.app.utils.CountDownUtil;
import com.ralsatix.app.utils.NetworkUtils;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInstallCallback;
import unnamed.GlobalDataCallback;
import unnamed.SplashAdListener;
import unnamed.SplashWakeUpAdapter;

/**
 * 闪屏页面
 */
public class SplashActivity extends UIActivity implements CountDownUtil.CountDownListener {


    public ImageView mImgSplash;
    public TextView mStartSkipCountDown;
    public CountDownUtil countDownUtil;
    /**
     * Default splash duration in milliseconds (3000 = 3 s); nothing in this class reads it
     * directly, only getSplashDelay exposes it.
     */
    public int splashDelay = 3000;
    /**
     * Set from outside through setAdGroup and null until then; onViewClicked and startCountDown
     * both fall back when it is null or its fields are empty.
     */
    public GlobalDataResponse.DataBean.AdGroup adGroup;
    /**
     * Tied to the main looper so posted skips and requests run on the UI thread; onDestroy removes
     * every pending post on it.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Launch timestamp taken in initData2 and exposed through getStartTime.
     */
    public long startTime;
    /**
     * Released in onDestroy.
     */
    public AppWakeUpAdapter wakeUpAdapter = new SplashWakeUpAdapter(this);//唤醒监听
    public AppGetInfoListener appGetInfoListener = new AppGetInfo();

    /**
     * Static accessors for the ad listeners, which take the activity explicitly.
     */
    public static void setAdGroup(SplashActivity activity, GlobalDataResponse.DataBean.AdGroup adGroup) {
        activity.adGroup = adGroup;
    }

    public static GlobalDataResponse.DataBean.AdGroup getAdGroup(SplashActivity activity) {
        return activity.adGroup;
    }

    public static void runStartCountDown(SplashActivity activity) {
        activity.startCountDown();
    }

    public static long getStartTime(SplashActivity activity) {
        return activity.startTime;
    }

    public static int getSplashDelay(SplashActivity activity) {
        return activity.splashDelay;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initData2() {
        // Recorded before any request is made, so elapsed time can be measured from here.
        startTime = System.currentTimeMillis();
        HostAttackStrategy.getInstance().initHost();
        boolean connected = NetworkUtils.isConnected(this);
        // The config request is posted with zero delay, so it runs on a later pass of the main
        // loop rather than inside initData2. When offline, the splash leaves after 1000 ms without
        // any ad.
        if (connected) {
            //请求配置信息
            mHandler.postDelayed(this::requestGlobalData, 0);
        } else {
            skipAfterDelay(1000);
        }
    }


    @Override
    public void initViews() {
        // The AdManager singleton holds this listener, which holds this activity; onDestroy sets
        // it back to null to release it.
        AdManager.getInstance().setLoadListener(new SplashAdListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_ACTIVITY_BROUGHT_TO_FRONT：已在运行的任务被带到前台
        if ((getIntent().getFlags() & 0x400000) != 0) {
            // An already-running task was brought forward. A launch carrying decodable data is
            // still passed to OpenInstall as a wake-up, then this extra splash finishes at once
            // without registering the install callback or counting a launch.
            if (!isNormalLaunch()) {
                OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
            }
            finish();
            return;
        }
        //openinstall安装回填数据
        OpenInstall.getInstall(new AppInstallCallback(this));
        //openinstall唤醒数据
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        // Launch counter in preferences starts from 0 when absent, so the first counted launch
        // stores 1.
        PreferencesUtil.putInt("app_launch_count", PreferencesUtil.getInt("app_launch_count", 0) + 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
        // Cancelling prevents a pending onFinish from calling skipAfterDelay after destruction.
        if (countDownUtil != null) {
            countDownUtil.cancel();
        }
        AdManager.getInstance().setLoadListener((AdManager.LoadGlobalListener) null);
        // Passing null removes every queued callback and message, including delayed skips and the
        // posted config request.
        mHandler.removeCallbacksAndMessages(null);
        //消除切换背景的空白
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onFinish() {
        // When the countdown reaches zero the splash leaves immediately.
        mStartSkipCountDown.setText("0s");
        skipAfterDelay(0);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms remaining shows "4s".
        mStartSkipCountDown.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back presses are consumed on ACTION_DOWN so the user cannot leave the splash;
                // other back-key actions fall through to default and reach super.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not call setIntent, so getIntent and isNormalLaunch keep seeing the
        // launching intent, not this one.
        ShareInstall.c().a(intent, appGetInfoListener);
    }

    /**
     * 启动数据为空或无法解码时视为普通启动
     */
    public boolean isNormalLaunch() {
        String dataString = getIntent().getDataString();
        if (TextUtils.isEmpty(dataString)) {
            return true;
        }
        try {
            dataString = URLDecoder.decode(dataString, "utf-8");
            if (!TextUtils.isEmpty(dataString)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void requestGlobalData() {
        Map<String, String> params = new HashMap<>();
        ApiUtils.getGlobalData(this, new GlobalDataCallback(this, this));
    }

    public void loadAd() {
        AdManager.getInstance().fetchGlobalData(this);
    }

    /**
     * 点击开屏广告
     */
    public void onViewClicked() {
        // Acts only when an ad URL exists. The URL opens with ACTION_VIEW in whichever app handles
        // it, and the countdown keeps running, so the splash still skips when it reaches zero.
        if (adGroup != null && !TextUtils.isEmpty(adGroup.getUrl())) {
            AdManager.getInstance().loadGlobalData(this);
            Uri uri = Uri.parse(adGroup.getUrl());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public final void startCountDown() {
        mStartSkipCountDown.setVisibility(View.VISIBLE);
        // Seconds. A non-empty countdown string on the ad group overrides the default 5; "3" gives
        // a 3000 ms timer ticking every 1000 ms.
        int countdownTime = 5;
        if (adGroup != null && !TextUtils.isEmpty(adGroup.getCountdown())) {
            countdownTime = Integer.parseInt(adGroup.getCountdown());
        }
        countDownUtil = new CountDownUtil(countdownTime * 1000, 1000, this);
        countDownUtil.start();
    }

    public void skipAfterDelay(long mills) {
        mHandler.postDelayed(() -> {
            // With no stored lock-screen password, MainActivity is started only when the stack
            // holds at most one activity, so a splash over an existing task just finishes.
            if (TextUtils.isEmpty(PreferencesUtil.getString("lock_screen_pwd"))) {
                if (ActivityStack.getInstance().getActivityCount() <= 1) {
                    ActivityUtils.startActivity(MainActivity.class, R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                }
                finish();
            } else {
                //启动密码界面
                ARouter.getInstance().build("/activity/lock_screen_pwd").navigation();
                // On the password route, finish is deferred 200 ms after navigation instead of
                // running immediately.
                mHandler.postDelayed(() -> {
                    finish();
                }, 200);
            }
        }, mills);
    }

    /**
     * 获取邀请码并保存
     */
    public final void saveInviteCode(AppData appData) {
        // Missing or empty data leaves the stored code untouched, and malformed JSON is logged and
        // ignored. Data {"inviteCode":"AB12"} stores "AB12" under "openinstall_code"; an empty
        // inviteCode stores nothing.
        if (appData == null || TextUtils.isEmpty(appData.getData())) {
            return;
        }
        String data = appData.getData();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String code = jsonObject.optString("inviteCode");
            if (!TextUtils.isEmpty(code)) {
                PreferencesUtil.putString("openinstall_code", code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
