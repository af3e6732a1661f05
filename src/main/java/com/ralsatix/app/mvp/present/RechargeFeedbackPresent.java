/*
 * Submits a recharge feedback form as a multipart upload. submitFeedback shows a loading dialog,
 * turns the form values into text parts through buildFeedbackParams and, when isEdit is set, adds
 * the file as a part. It then sends both through uploadFileWithParams to a
 * RechargeFeedbackObserver2. The static helpers turn strings into request bodies and put them into
 * the part map.
 */
package com.ralsatix.app.mvp.present;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.RechargeFeedbackObserver2;

 public class RechargeFeedbackPresent {

    public UIActivity activity;
    public RechargeFeedbackPresent(Activity activity) {
        // This cast throws ClassCastException unless the activity is a UIActivity.
        this.activity = (UIActivity) activity;
    }


    public void submitFeedback(Map<String, String> paramsMap, String filePath, boolean isEdit) {
        LoadDialog.showLoadingWithMessage(activity, "正在提交...");

        // The File and its body are built on every call, so filePath must not be null even when
        // isEdit is false, because new File(null) throws NullPointerException.
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = null;
        // the file part is only attached when the flag is set
        if (isEdit) {
            // Form field upfiles[0] carries the file under its own name.
            body = MultipartBody.Part.createFormData("upfiles[0]", file.getName(), requestFile);
        }
        // body is still null here when isEdit is false.
        ApiUtils.uploadFileWithParams(activity, buildFeedbackParams(paramsMap), body, new RechargeFeedbackObserver2(RechargeFeedbackPresent.this, activity));
    }

    public final Map<String, RequestBody> buildFeedbackParams(Map<String,String> valueMap) {
        // All five keys (cid, content, payid, payname and payaccount) are always put, because a
        // missing value becomes an empty body instead of being skipped.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        putTextPart(bodyMap, "cid", valueMap.get("cid"));
        putTextPart(bodyMap, "content", valueMap.get("content"));
        putTextPart(bodyMap, "payid", valueMap.get("payid"));
        putTextPart(bodyMap, "payname", valueMap.get("payname"));
        putTextPart(bodyMap, "payaccount", valueMap.get("payaccount"));
        return bodyMap;
    }

    public static void putTextPart(Map<String, RequestBody> bodyMap, String key, String value) {
        RequestBody body = toTextBody(value);
        putPart(bodyMap, key, body);
    }

    @NonNull
    public static RequestBody toTextBody(String value) {
        // Null becomes an empty string, so the result is never null.
        String text = value == null ? "" : value;
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }

    public static void putPart(Map<String, RequestBody> bodyMap, String key, RequestBody body) {
        // Skips empty keys and null bodies; with the constant keys and toTextBody used in
        // buildFeedbackParams, this check never triggers there.
        if (TextUtils.isEmpty(key) || null == body) {
            return;
        }
        bodyMap.put(key, body);
    }
}
