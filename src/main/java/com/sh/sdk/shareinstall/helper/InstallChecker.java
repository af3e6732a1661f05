/*
 * Finds the install parameters by trying sources in a fixed chain: the launching intent's data,
 * then parameters embedded in the APK, then the clipboard or a saved copy, and last a WebGL probe
 * shown inside a toast. The static installState records the step reached (1 to 4). It blocks a new
 * start until deliverResult resets it to 0. Results go to the listener and, when long enough, are
 * logged with their source tag.
 */
package com.sh.sdk.shareinstall.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.sh.sdk.shareinstall.helper.reader.ChannelInfo;
import com.sh.sdk.shareinstall.listener.AppGetInfoListener;
import com.sh.sdk.shareinstall.listener.WebGListener;
import com.sh.sdk.shareinstall.util.ClipboardHelper;
import com.sh.sdk.shareinstall.util.PrefsUtil;
import com.sh.sdk.shareinstall.util.StringUtils;
import com.sh.sdk.shareinstall.util.XorBase64Codec;

import java.util.Map;

import unnamed.ShareWebListener;

public class InstallChecker {
    /**
     * Shared by all instances: 0 means idle, and any other value makes checkWakeUp return at once.
     */
    public static int installState;
    public AppGetInfoListener infoListener;
    public Context context;
    public Intent intent;
    public String appKey;
    public String vendor = "", renderer = "";
    public WebGListener webGListener = new ShareWebListener(this);

    public InstallChecker(Context context, Intent intent, String appKey) {
        this.context = context;
        this.intent = intent;
        this.appKey = appKey;
    }

    public void start(AppGetInfoListener infoListener) {
        this.infoListener = infoListener;
        checkWakeUp();
    }

    public final void checkWakeUp() {
        if (installState != 0) {
            return;
        }
        installState = 1;
        if (intent == null) {
            checkChannelInfo();
        } else {
            try {
                String dataString = intent.getDataString();
                if (TextUtils.isEmpty(dataString)) {
                    checkChannelInfo();
                    return;
                }
                String id = dataString.substring(dataString.lastIndexOf("/") + 1);
                String decodeData = XorBase64Codec.decode(id);
                // A decoded value that is too short is delivered as empty. This still resets the
                // state but skips the stat log.
                if (StringUtils.isTooShort(decodeData)) {
                    deliverResult("", "wakeup");
                } else {
                    deliverResult(decodeData, "wakeup");
                }
            } catch (Exception e) {
                e.printStackTrace();
                checkChannelInfo();
            }
        }
    }

    public final void checkChannelInfo() {
        installState = 2;
        ChannelInfo channelInfo = WebGLInfoParser.getInstance().getChannelInfo(context);
        if (channelInfo == null) {
            checkClipboard();
            return;
        }
        Map<String, String> params = channelInfo.getParams();
        // Only the shareInstallCode entry counts; channel data without it falls through to the
        // clipboard.
        if (params != null && params.size() > 0 && params.containsKey("shareInstallCode")) {
            String value = params.get("shareInstallCode");
            if (StringUtils.isTooShort(value)) {
                deliverResult("", "apk");
            } else {
                deliverResult(value, "apk");
            }
        } else {
            checkClipboard();
        }
    }

    public final void checkClipboard() {
        installState = 3;
        String clipParams = ClipboardHelper.getInstance().readClipParams();
        if (StringUtils.isEmpty(clipParams)) {
            // When the live clipboard is empty, values saved earlier under clip_params and
            // clip_time are the fallback.
            String clipParams2 = PrefsUtil.getString(context, "clip_params", "");
            long clipTime = PrefsUtil.getLong(context, "clip_time", 0L);
            // Saved clipboard parameters are used for two hours
            if (!TextUtils.isEmpty(clipParams2) && clipTime + 7200000L >= System.currentTimeMillis()) {
                deliverResult(clipParams2, "clipboard");
            } else {
                showWebGLInfo();
            }
        } else {
            deliverResult(clipParams, "clipboard");
            // Cleared only after delivery, so the same clipboard text is not read again on a later
            // run.
            ClipboardHelper.getInstance().clearClipboard();
        }
    }

    public final void showWebGLInfo() {
        // No result comes back here; the page reports through webGListener, and installState stays
        // 4 until something resets it.
        installState = 4;
        GetWebGLInfo getWebGLInfo = new GetWebGLInfo(context);
        getWebGLInfo.setWebGListener(webGListener);
        Toast toast = new Toast(context);
        toast.setView(getWebGLInfo);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public final void sendWebGLReport() {
        // The stored vendor and renderer fields are passed as the version and renderer arguments.
        InstallFingerprintRequest request = new InstallFingerprintRequest(context, appKey);
        request.requestStatistics(vendor, renderer);
    }

    public final void deliverResult(String params, String type) {
        InstallChecker.installState = 0;
        if (infoListener != null) {
            // Backslashes are stripped only when a listener is set, so without one the logged
            // value keeps them.
            params = StringUtils.removeBackslashes(params);
            infoListener.onAppInfo(params);
        }
        if (StringUtils.isTooShort(params)) {
            return;
        }
        new StatLogger(context).sendLog(appKey, params, type);
    }
}
