/*
 * Lazily created singleton with two jobs. It turns the JSON reported by the WebGL page into a
 * WebGLModel. It also looks up APK channel info through the application context.
 */
package com.sh.sdk.shareinstall.helper;

import android.content.Context;
import android.support.annotation.NonNull;

import com.sh.sdk.shareinstall.helper.reader.ChannelInfo;
import com.sh.sdk.shareinstall.model.WebGLModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WebGLInfoParser {
    public static WebGLInfoParser instance;

    public static WebGLInfoParser getInstance() {
        if (instance == null) {
            // Checks again inside the lock, so two threads that both pass the first check create
            // only one instance.
            synchronized (WebGLInfoParser.class) {
                if (instance == null) {
                    instance = new WebGLInfoParser();
                }
            }
        }
        return instance;
    }

    /**
     * 解析json得到webGlModel
     *
     * @return WebGLModel
     * @throws JSONException
     */
    @NonNull
    public WebGLModel parseWebGLModel(String jsonStr) throws JSONException {
        WebGLModel webGLModel = new WebGLModel();
        // Malformed JSON throws JSONException here, which the bridge catches. Absent keys become
        // empty strings through optString, so the model's fields are never null.
        JSONObject jsonObject = new JSONObject(jsonStr);
        String context = jsonObject.optString("context");
        String version = jsonObject.optString("version");
        String vendor = jsonObject.optString("vendor");
        String slVersion = jsonObject.optString("sl_version");
        String maxTextureSize = jsonObject.optString("max_texture_size");
        String renderer = jsonObject.optString("renderer");
        webGLModel.setContext(context);
        webGLModel.setVersion(version);
        webGLModel.setVendor(vendor);
        webGLModel.setSlVersion(slVersion);
        webGLModel.setMaxTextureSize(maxTextureSize);
        webGLModel.setRenderer(renderer);
        return webGLModel;
    }

    /**
     * 获取来源Apk渠道信息
     */
    public ChannelInfo getChannelInfo(Context context) {
        // Passes the application context on. A null result means there was no package path or no
        // readable channel data.
        Context appContext = context.getApplicationContext();
        ChannelInfo channelInfo = ApkChannelUtil.getChannelInfo(appContext);
        return channelInfo;
    }
}
