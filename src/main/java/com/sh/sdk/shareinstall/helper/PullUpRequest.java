/*
 * Posts the app key and device IMEI to the hike/exce endpoint. It keeps the type and listener on
 * this object, which is passed to PullUpCallback.
 */
package com.sh.sdk.shareinstall.helper;

import android.content.Context;

import com.sh.sdk.shareinstall.config.Config;
import com.sh.sdk.shareinstall.listener.PullUpListener;
import com.sh.sdk.shareinstall.net.request.HttpHelper;
import com.sh.sdk.shareinstall.util.DeviceUtil;

import java.util.HashMap;

import unnamed.PullUpCallback;

public class PullUpRequest {
    public int pullUpType = -1;
    public Context context;
    public String appKey;
    public PullUpListener listener;

    public PullUpRequest(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public void requestPullUp(int pullUpType, String pack, PullUpListener listener) {
        this.pullUpType = pullUpType;
        this.listener = listener;
        HashMap<String, String> params = new HashMap<>();
        params.put("appkey", appKey);
        params.put("id", DeviceUtil.getImei(context));
        // A package name is sent only for type 1; other types, including the default -1, leave it
        // out.
        if (this.pullUpType == 1) {
            params.put("pack", pack);
        }
        HttpHelper.post(Config.SERVER + "hike/exce", params, new PullUpCallback(this));
    }
}
