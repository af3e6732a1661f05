/*
 * Builds a device description (screen density, WebGL version and renderer, OS, screen size in dp,
 * app key), encodes it with XorBase64Codec and posts it to the statistics URL as a single code
 * field. Two helpers report outcomes. notifyAppInfo resets InstallChecker's state and informs the
 * SDK-wide info listener. reportCollision prefers the statistics listener.
 */
package com.sh.sdk.shareinstall.helper;

import android.content.Context;
import android.text.TextUtils;

import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.config.Config;
import com.sh.sdk.shareinstall.listener.AppGetInfoListener;
import com.sh.sdk.shareinstall.listener.AppGetStatisticsListener;
import com.sh.sdk.shareinstall.net.request.HttpHelper;
import com.sh.sdk.shareinstall.util.DeviceUtil;
import com.sh.sdk.shareinstall.util.ParamUtil;
import com.sh.sdk.shareinstall.util.PrefsUtil;
import com.sh.sdk.shareinstall.util.ScreenUtil;
import com.sh.sdk.shareinstall.util.StringUtils;
import com.sh.sdk.shareinstall.util.XorBase64Codec;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.StatisticsCallback;

public class InstallFingerprintRequest {
    public Context context;
    public String appKey;
    public AppGetStatisticsListener statisticsListener;

    public InstallFingerprintRequest(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public void requestStatistics(String version, String renderer) {
        float density = context.getResources().getDisplayMetrics().density;
        String savedVersion = PrefsUtil.getString(context, "webgl_gv", "");
        String savedRenderer = PrefsUtil.getString(context, "webgl_gr", "");
        HashMap<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sp", density + "");
            // Values saved by the WebGL page take precedence, and the arguments are used only when
            // nothing is stored.
            if (TextUtils.isEmpty(savedVersion)) {
                version = StringUtils.removeWhitespace(version);
            } else {
                version = StringUtils.removeWhitespace(savedVersion);
            }
            jsonObject.put("gv", version);
            if (TextUtils.isEmpty(savedRenderer)) {
                renderer = StringUtils.removeWhitespace(renderer);
            } else {
                renderer = StringUtils.removeWhitespace(savedRenderer);
            }
            jsonObject.put("gr", renderer);
            jsonObject.put("os", "android");
            jsonObject.put("osver", DeviceUtil.getOsVersion());
            jsonObject.put("v", "1.1.0");
            jsonObject.put("li", ParamUtil.getLiParam(true));
            // Dividing pixel sizes by density gives dp, e.g. 1080 px at density 3.0 gives 360.
            int screenWidth = (int) (ScreenUtil.getScreenWidth(context) / density);
            int screenHeight = (int) (ScreenUtil.getScreenHeight(context) / density);
            // The smaller dimension is always sent as sw, so orientation does not change the
            // values; a landscape 640x360 is sent as sw 360, sh 640.
            if (screenWidth > screenHeight) {
                jsonObject.put("sw", String.valueOf(screenHeight));
                jsonObject.put("sh", String.valueOf(screenWidth));
            } else {
                jsonObject.put("sw", String.valueOf(screenWidth));
                jsonObject.put("sh", String.valueOf(screenHeight));
            }
            jsonObject.put("appkey", this.appKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("code", XorBase64Codec.encode(jsonObject.toString()));
        HttpHelper.post(Config.STATISTICS_URL, map, new StatisticsCallback(this));
    }

    public final void notifyAppInfo(String str) {
        InstallChecker.installState = 0;
        AppGetInfoListener appGetInfoListener = ShareInstall.getInstance().getAppGetInfoListener();
        if (appGetInfoListener != null) {
            appGetInfoListener.onAppInfo(str);
        }
    }

    /**
     * With a statistics listener, the collision state is cleared and that listener gets an empty
     * value tagged collision. Otherwise the SDK-wide info listener gets an empty result.
     */
    public final void reportCollision() {
        AppGetStatisticsListener appGetStatisticsListener = this.statisticsListener;
        if (appGetStatisticsListener != null) {
            InstallState.collisionState = 0;
            appGetStatisticsListener.onStatistics("", "collision");
        } else {
            notifyAppInfo("");
        }
    }
}
