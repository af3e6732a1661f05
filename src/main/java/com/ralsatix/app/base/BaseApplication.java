/*
 * Initializes app-wide services when the process starts. Refresh-layout defaults are set at class
 * load. onCreate then sets the static app context, Umeng analytics, JPush and helper utilities in
 * every process. OpenInstall, the network client, the file downloader, LeakCanary and ARouter are
 * added only when isMainProcess finds a process named after the package. appContext is written
 * first so that later steps and other classes can read it through getAppContext. startTime is a
 * per-instance field reached through static accessors, with -1 meaning unset.
 */
package com.ralsatix.app.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.OpenInstall;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.leakcanary.LeakCanary;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ralsatix.app.manager.ActivityLifeManager;
import com.ralsatix.app.net.API;
import com.ralsatix.app.net.https.HostAttackStrategy;
import com.ralsatix.app.utils.PreferencesUtil;

import unnamed.AppLifecycleListener;
import unnamed.ClassicsHeaderCreator;
import unnamed.DefaultFooterCreator;

/**
 * 基础Application
 *
 */
public class BaseApplication extends Application {

    static {
        // Runs once when the class loads, before any SmartRefreshLayout is built, so every layout
        // without its own header or footer gets these defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultFooterCreator());
    }

    public static Context appContext;
    public static String channelPidKey = "CHANNEL_PID";
    public static boolean initialized;

    public static Context getAppContext() {
        return BaseApplication.appContext;
    }

    public long startTime = -1;

    public static long getStartTime(BaseApplication baseApplication) {
        return baseApplication.startTime;
    }

    /**
     * Returns the value just stored, so a caller can assign it and use it in one expression.
     */
    public static long setStartTime(BaseApplication baseApplication, long startTime) {
        baseApplication.startTime = startTime;
        return startTime;
    }

    public final void installLeakCanary(Application application) {
        //内存泄露监控
        LeakCanary.install(application);
    }


    /**
     * app的渠道key
     *
     * @return
     */
    public static String getChannelPidKey() {
        return BaseApplication.channelPidKey;
    }

    public void initUmeng() {

        // A non-empty API.appKey selects the channel build path: the default host address switches
        // to the channel A1 address and Umeng gets an app key.
        if (!TextUtils.isEmpty(com.ralsatix.app.net.API.appKey)) { // 渠道打包

            HostAttackStrategy.defaultHostAddress = HostAttackStrategy.channelA1HostAddress;
            // 初始化sdk
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                    null, UMConfigure.DEVICE_TYPE_PHONE, null);
            // Writes the channel key only when none is stored yet, so the first value saved
            // survives later launches even if appKey changes.
            if (TextUtils.isEmpty(PreferencesUtil.getString(BaseApplication.getChannelPidKey()))) { // 保存渠道pid
                PreferencesUtil.putString(BaseApplication.getChannelPidKey(), com.ralsatix.app.net.API.appKey);
            }

        } else {

            // 初始化sdk
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }

    public final void initFileDownloader() {
        // Both timeouts are in milliseconds, so connections and reads give up after 15 seconds.
        FileDownloader.setupOnApplicationOnCreate(BaseApplication.this)
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000)
                        .readTimeout(15_000)))
                .commit();
    }

    /**
     * 判断是否主进程
     */
    public boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        // Matches on both pid and process name, so a process whose name differs from the package
        // name gets false.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        BaseApplication.appContext = getApplicationContext();

        //友盟统计数据初始化，有错误统计统计
        initUmeng();
        //JPUSH
        JPushInterface.setDebugMode(true);
        // JPush is initialised here in every process; in the main process initJPush later runs it
        // again with debug logging turned off.
        JPushInterface.init(this);
        UMConfigure.setEncryptEnabled(true);
        // 设置应用场景类型的参数（普通）
        MobclickAgent.setScenarioType(BaseApplication.this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setDebugMode(true);

        // Other processes of the app skip this whole block, so code running there cannot rely on
        // the network client, the downloader or the router.
        if (isMainProcess()) {

            //openinstall安装统计
            OpenInstall.init(this);

            // 必须调用初始化
            API.initOkGo(this);

            //jpush初始化
            initJPush(BaseApplication.appContext);

            //FileDownloader初始化
            initFileDownloader();

            //内存泄露监测
            installLeakCanary(this);

            //路由跳转框架初始化
            initARouter(BaseApplication.this);
        }

        // 基本工具类初始化
        Utils.init(this);
        ActivityLifeManager.register(this);
        //当app在前台或后台执行
        ActivityLifeManager.setAppStatusListener(new AppLifecycleListener(this));
        //工具类
        com.ralsatix.app.net.Utils.init(this);
    }

    /**
     * 初始化Jpush
     *
     * @param ctx
     */
    public void initJPush(Context ctx) {
        JPushInterface.setDebugMode(false); // 输出LOG开关，若正式发布则设置为false
        JPushInterface.init(ctx);           // 初始化SDK
    }

    public final void initARouter(Application application) {
        // The debug, log and stack-trace switches are set before init so they are in effect when
        // ARouter starts.
        ARouter.openDebug();
        ARouter.openLog();
        ARouter.printStackTrace();
        ARouter.init(application);
    }

}
