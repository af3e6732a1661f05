/*
 * Receives the app info JSON string from the share-install SDK callback and stores its
 * "inviteCode" value in preferences under "openinstall_code".
 */
package com.ralsatix.app.listener;

import android.text.TextUtils;

import com.sh.sdk.shareinstall.listener.AppGetInfoListener;
import com.ralsatix.app.utils.PreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppGetInfo implements AppGetInfoListener {

    @Override
    public void onAppInfo(String data) {
        //获取的data为json字符串
        //data使用JSONObject获取
        saveInviteCode(data);
    }

    public final void saveInviteCode(String data) {
        // Null or empty data is ignored and any earlier stored code is kept.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject inviteJson = new JSONObject(data);
            String inviteCode = inviteJson.optString("inviteCode");
            // A missing or empty inviteCode is not written, so an earlier stored code stays.
            if (!TextUtils.isEmpty(inviteCode)) {
                PreferencesUtil.putString("openinstall_code", inviteCode);
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; nothing is stored.
            e.printStackTrace();
        }
    }
}
