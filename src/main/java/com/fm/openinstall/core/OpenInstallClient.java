/*
 * Process-wide singleton that drives the SDK. init records the app key and context, then restores
 * or starts initialization, and the public request methods wrap callbacks in task objects run on
 * two bounded thread pools. Initialization progress lives in the volatile initState, mirrored in
 * preferences, and awaitInitResult waits on initLatch while it is INITIALIZING. Request parameters
 * come from two lazily built maps plus clipboard data that is captured at init and also persisted.
 * Server configuration arrives as JSON through applyConfigJson, which merges changed fields into
 * configData, toggles the stats tracker and keeps the install ID file in step.
 */
package com.fm.openinstall.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.fm.openinstall.model.ConfigData;
import com.fm.openinstall.model.InitState;
import com.fm.openinstall.model.PasteData;
import com.fm.openinstall.result.Result;
import com.fm.openinstall.result.ResultStatus;
import com.fm.openinstall.result.StatsInfo;
import com.fm.openinstall.tracker.StatsTracker;
import com.fm.openinstall.util.Logger;
import com.fm.openinstall.util.PrefsUtils;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.EventStatsTask;
import unnamed.InitTask;
import unnamed.InstallTask;
import unnamed.OpenInstallThreadFactory;
import unnamed.RegisterStatsTask;
import unnamed.RejectedTaskHandler;
import unnamed.WakeupStatsTask;
import unnamed.WakeupTask;

public class OpenInstallClient {

    /**
     * Holder idiom: the client is created on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class ClientHolder{
        private static final OpenInstallClient client = new OpenInstallClient();
    }

    public Context context;

    /**
     * paste data read from the clipboard during init
     */
    public PasteData pendingPasteData;

    /**
     * With capacity 1, the offer in awaitInitResult adds initLock only when the queue is empty;
     * otherwise it returns false without blocking.
     */
    public LinkedBlockingQueue initQueue = new LinkedBlockingQueue(1);
    public Object initLock = new Object();

    public String appKey;
    public Logger logger = Logger.getLogger(OpenInstallClient.class);

    public Map baseParams;

    public Map extraParams;

    public ConfigData configData = null;

    public StatsTracker installTracker;


    /**
     * Volatile so that states written by other threads are seen by awaitInitResult without
     * locking.
     */
    public volatile InitState initState = InitState.NONE;

    /**
     * Starts at 1. A CountDownLatch cannot be reset, so once it reaches zero every later await
     * returns at once.
     */
    public CountDownLatch initLatch = new CountDownLatch(1);

    public OpenInstallClient() { }

    /**
     * With core 3, queue 5 and maximum 10, a fourth concurrent task waits in the queue. Only when
     * five are queued does the pool add threads up to ten, after which RejectedTaskHandler
     * receives the task.
     */
    public ThreadPoolExecutor mainExecutor = new ThreadPoolExecutor(3, 10, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue(5), new OpenInstallThreadFactory(this), new RejectedTaskHandler(this));
    public ThreadPoolExecutor workExecutor = new ThreadPoolExecutor(3, 10, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue(5), new OpenInstallThreadFactory(this), new RejectedTaskHandler(this));


    /**
     * Retries 0 to 2 wait 1000 ms, 3 to 7 wait 3000 ms, and 8 and above wait 5000 ms; negative
     * counts fall in the first band.
     */
    public final long getRetryDelay(int retryCount) {
        if (retryCount < 3) {
            return 1000;
        } else if (retryCount < 8) {
            return 3000;
        }else {
            return 5000;
        }
    }

    public static OpenInstallClient getInstance() {
        return ClientHolder.client;
    }


    /**
     * Priority order is in-memory data from an earlier init, then data saved under "FM_pb_data",
     * then passedData. passedData is saved, so the first captured clipboard content is reused
     * across restarts.
     */
    public final PasteData loadPasteData(PasteData passedData) {
        if (pendingPasteData != null)
        {
            return pendingPasteData;
        }
        else
        {
            PasteData data = PasteData.deserialize(PrefsUtils.getString(context, "FM_pb_data"));
            if (null == data){
                PrefsUtils.putString(context, "FM_pb_data", PasteData.serialize(passedData));
                return passedData;
            } else {
                return data;
            }
        }
    }

    /**
     * Waits at most maxWaitTime seconds. Returns null on success, on interruption, or when the
     * wait ends still INITIALIZING. Returns a Result only for FAIL (-11) or ERROR (-12), with the
     * stored "FM_init_msg" appended to the message.
     */
    public final Result awaitInitResult(long maxWaitTime) {
        if(this.initState == InitState.SUCCESS){
            // On success the install ID is written to external storage if no ID file exists yet.
            FileStore.writeIfAbsent(this.appKey, configData.getInstallId());
        }

        if (this.initState == InitState.INITIALIZING){
            initQueue.offer(initLock);
            try {
                initLatch.await(maxWaitTime, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
                return null;
            }
        }

        Result result = null;
        // The state is read again after the wait, because it may have changed during it.
        if(this.initState == InitState.ERROR){
            result = new Result(ResultStatus.ERROR,-12);
            result.setMessage("初始化时错误：" + PrefsUtils.getString(context, "FM_init_msg"));
        }else if(this.initState == InitState.FAIL){
            result = new Result(ResultStatus.FAIL,-11);
            result.setMessage("初始化时失败：" + PrefsUtils.getString(context, "FM_init_msg"));
        }
        return result;
    }

    /**
     * Joins the server root, the app key and the path: root R, key "k" and path "install" give R +
     * "api/v2/android/k/install". The root comes from the "app.server" system property, with a
     * built-in default, and must end with "/".
     */
    public final String buildApiUrl(String pathPattern){
        return String.format(DOMAIN, System.getProperty("app.server", "http://127.0.0.1:8080/"), appKey, pathPattern);
    }

    private static final String DOMAIN = "%sapi/v2/android/%s/%s";

    /**
     * The map and its device fields are built once, with the first context passed in. Only
     * installId is refreshed on each call: from the file before any config exists, and from
     * configData after.
     */
    public final Map buildBaseParams(Context context){
        if (baseParams == null) {
            baseParams = ParamsBuilder.createBaseParams(context);
            baseParams.put("pkg", context.getPackageName());
            baseParams.put("certFinger", AppInfoUtils.getCertFinger(context));
            baseParams.put("version", Build.VERSION.RELEASE);
            baseParams.put("versionCode", AppInfoUtils.getVersionCode(context));
            baseParams.put("apiVersion", "2.2.2");
        }

        String installId = null;
        if(configData == null){
            installId = FileStore.readInstallId(appKey);
        }
        else{
            installId = configData.getInstallId();
        }

        baseParams.put("installId", installId);
        return baseParams;
    }

    /**
     * A null data leaves params unchanged, and each field is added only when its type flag is set.
     */
    public final void fillPasteData(Map params, PasteData data){
        if(data != null){
            if(data.hasType(2)){
                params.put("pbHtml", data.getHtml());
            }
            if(data.hasType(1)){
                params.put("pbText", data.getText());
            }
        }
    }

    public final StatsInfo createStatsInfo() {
        return new StatsInfo();
    }

    /**
     * Clipboard fields are copied from pendingPasteData only when the map is first built, so later
     * changes to pendingPasteData do not reach it. apkInfo is retried on each call while it is
     * still null.
     */
    public final Map buildExtraParams(Context context){
        if (extraParams == null) {
            extraParams = ParamsBuilder.createParams();
            extraParams.put("simulator", String.valueOf(EmulatorDetector.isEmulator()));
            extraParams.put("apkInfo", AppInfoUtils.getApkInfo(context));
            fillPasteData(extraParams, pendingPasteData);
        }

        if(extraParams != null){
            if(extraParams.get("apkInfo") == null){
                extraParams.put("apkInfo", AppInfoUtils.getApkInfo(context));
            }
        }

        return extraParams;
    }

    public final void applyConfigJson(String configJson){
        // configData is created before the empty check, so even an empty JSON leaves a non-null
        // configData for buildBaseParams and awaitInitResult.
        if(configData == null){
            configData = new ConfigData();
        }

        boolean dataChanged = false;

        if(TextUtils.isEmpty(configJson)){
            return;
        }

        try {
            // Fields missing from the JSON come back null and leave the current values alone.
            ConfigData conf = ConfigData.fromJson(configJson);

            if(conf.getReportInterval() != null && !conf.getReportInterval().equals(configData.getReportInterval())){
                configData.setReportInterval(conf.getReportInterval());
                dataChanged = true;
            }

            if(conf.getRegisterSwitch() != null && !conf.getRegisterSwitch().equals(configData.getRegisterSwitch())){
                configData.setRegisterSwitch(conf.getRegisterSwitch());
                dataChanged = true;
            }

            if(conf.getStatsSwitch() != null && !conf.getStatsSwitch().equals(configData.getStatsSwitch())){
                configData.setStatsSwitch(conf.getStatsSwitch());
                // The tracker restarts with the current report interval, which this same JSON may
                // have updated above.
                if(configData.isStatsEnabled()){
                    installTracker.start(configData.getReportInterval().longValue());
                }
                else{
                    installTracker.stop();
                }
                dataChanged = true;
            }

            if(conf.getWakeupSwitch() != null && !conf.getWakeupSwitch().equals(configData.getWakeupSwitch())){
                configData.setWakeupSwitch(conf.getWakeupSwitch());
                dataChanged = true;
            }

            if(!TextUtils.isEmpty(conf.getInstallId()) && !conf.getInstallId().equals(configData.getInstallId())){
                configData.setInstallId(conf.getInstallId());
                // A new install ID replaces both the file contents and the FileStore cache.
                FileStore.overwriteInstallId(appKey, conf.getInstallId());
                dataChanged = true;
            }

            // Preferences are rewritten only when some field changed. A JSONException part-way
            // keeps the earlier in-memory changes but skips this save.
            if(dataChanged){
                PrefsUtils.putString(context, "FM_config_data", configData.toJson());
            }

            if(configData != null && !TextUtils.isEmpty(configData.getInstallId())){
                // Recreates the ID file if it is missing, even when the ID itself did not change.
                FileStore.writeIfAbsent(appKey, configData.getInstallId());
            }
        }catch (JSONException ignored){

        }
    }



    /**
     * initialize
     *
     * @param appKey app key
     * @param context context
     */
    public synchronized void init(String appKey, Context context) {
        if (appKey == null || context == null) {
            throw new IllegalArgumentException("appKey和context不能为空");
        }
        this.appKey = appKey;
        this.context = context;

        installTracker = StatsTracker.getInstance(this.context);
        installTracker.init();

        InitState state = this.initState;
        // Only the NONE state falls back to the persisted value, so a state already held in memory
        // wins.
        if(state == InitState.NONE){
            state = InitState.fromValue(PrefsUtils.getStringOrDefault(this.context, "FM_init_state", InitState.NONE.getValue()));
        }

        // Any other state skips the init thread and reloads the saved config instead.
        if (state == InitState.NONE || state == InitState.FAIL || state == InitState.ERROR) {
            // Set before the thread starts, so awaitInitResult callers wait instead of seeing the
            // FAIL or ERROR left by an earlier attempt.
            this.initState = InitState.INITIALIZING;

            PasteData clipboardData = ClipboardHelper.getInstance(this.context).readClipboard();

            // Posted whether or not the clipboard held a marker.
            ClipboardHelper.getInstance(this.context).scheduleClear();

            pendingPasteData = loadPasteData(clipboardData);

            Thread t = new Thread(new InitTask(this));
            t.setName("thread-init");
            t.start();
        } else {

            // With no saved config, applyConfigJson only creates an empty configData and returns.
            applyConfigJson(PrefsUtils.getString(this.context, "FM_config_data"));

            this.initState = state;
        }
    }



    public void wakeUp(Uri uri, PasteData clipboardData, ResultCallback callback) {
        // Each request task is run by mainExecutor and receives workExecutor plus a timeout in
        // milliseconds.
        WakeupTask wakeupTask = new WakeupTask(this, workExecutor, callback, 10000L, uri, clipboardData);
        wakeupTask.setTaskName("wakeUpRunnable");
        mainExecutor.execute(wakeupTask);
    }

    public void install(ResultCallback callback, long timeout) {

        // Timeouts below one second fall back to 15 seconds: 500 becomes 15000, while 1000 stays.
        if (timeout < 1000l) {
            timeout = 15000l;
        }

        InstallTask installTask = new InstallTask(this, workExecutor, callback, timeout);
        installTask.setTaskName("installRunnable");
        mainExecutor.execute(installTask);
    }

    public void reportEvent(String eventId, ResultCallback callback) {
        EventStatsTask eventStatsTask = new EventStatsTask(this, workExecutor, callback, 30000L, eventId);
        eventStatsTask.setTaskName("statsRunnable$Event");
        // Unlike the other requests, this one runs on the calling thread, so the caller blocks
        // until run returns.
        eventStatsTask.run();
    }

    public void reportWakeup(String shareCode, ResultCallback callback) {
        WakeupStatsTask wakeupStatsTask = new WakeupStatsTask(this, workExecutor, callback, 30000L, shareCode);
        wakeupStatsTask.setTaskName("statsRunnable$Wakeup");
        mainExecutor.execute(wakeupStatsTask);
    }

    public void registerStats(ResultCallback callback) {
        RegisterStatsTask registerStatsTask = new RegisterStatsTask(this, workExecutor, callback, 30000L);
        registerStatsTask.setTaskName("statsRunnable$Register");
        mainExecutor.execute(registerStatsTask);
    }

}
