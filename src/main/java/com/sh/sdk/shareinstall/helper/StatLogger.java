/*
 * Posts a stat log of an install result to stat_log/si: the app key, the result value as cp and
 * its source tag as cpp, plus device details. Density is read once in the constructor and reused
 * for the dp conversion.
 */
package com.sh.sdk.shareinstall.helper;

import android.content.Context;

import com.sh.sdk.shareinstall.config.Config;
import com.sh.sdk.shareinstall.net.request.HttpHelper;
import com.sh.sdk.shareinstall.util.DeviceUtil;
import com.sh.sdk.shareinstall.util.ParamUtil;
import com.sh.sdk.shareinstall.util.ScreenUtil;

import java.util.HashMap;

import unnamed.ShareInstallCallbackStub;

public class StatLogger {
    public Context context;
    public float density;

    public StatLogger(Context context) {
        this.context = context;
        this.density = this.context.getResources().getDisplayMetrics().density;
    }

    public void sendLog(String appKey, String clipboard, String source) {
        HashMap params = new HashMap<>();
        params.put("appkey", appKey);
        params.put("v", "1.1.0");
        int screenWidth = (int) (ScreenUtil.getScreenWidth(context) / density);
        int screenHeight = (int) (ScreenUtil.getScreenHeight(context) / density);
        // As in the fingerprint request, the smaller dp dimension goes in sw, so orientation does
        // not change the values.
        if (screenWidth > screenHeight) {
            params.put("sw", screenHeight + "");
            params.put("sh", screenWidth + "");
        } else {
            params.put("sw", screenWidth + "");
            params.put("sh", screenHeight + "");
        }
        params.put("sp", density + "");
        // The WebGL fields are sent empty here and are not read from preferences.
        params.put("gv", "");
        params.put("gr", "");
        params.put("os", "android");
        params.put("osver", DeviceUtil.getOsVersion());
        params.put("li", ParamUtil.getLiParam(true));
        params.put("cp", clipboard);
        params.put("cpp", source);
        HttpHelper.post(Config.SERVER + "stat_log/si", params, new ShareInstallCallbackStub(this));
    }
}
