/*
 * Receives push broadcasts, logs all their extras, and then acts on the action string.
 * Registration, custom message, notification arrival and rich-push callback are only logged, and a
 * connection change is logged as a warning. Opening a notification starts MainActivity with the
 * same extras. Any exception raised while handling is caught and logged, so onReceive returns
 * normally. bundleToString turns the extras into one line per key for the debug log.
 */
package com.ralsatix.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ralsatix.app.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras can return null. The bundleToString call below then throws, and the catch
            // logs the error and ends handling.
            Bundle bundle = intent.getExtras();
            Log.d("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
            // Each action is compared with the constant first, so a null action falls through
            // every branch to the unhandled log instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so a notification without an id
                // logs ID 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d("JIGUANG-Example", "[MyReceiver] 用户点击打开了通知");

                // NEW_TASK is needed because a receiver's context is not an Activity. CLEAR_TOP
                // removes any activities above an existing MainActivity in that task.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtras(bundle);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d("JIGUANG-Example", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // This flag is read from the intent itself, not from the bundle. A missing flag
                // counts as disconnected (false).
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w("JIGUANG-Example", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e("JIGUANG-Example", "[MyReceiver] onReceive failed for " + intent.getAction(), e);

        }

    }

    // 打印所有的 intent extra 数据
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA string adds no line, and the loop moves on to the next
                // key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON entry becomes its own line under the EXTRA key. For
                    // example, {"a":"1","b":2} adds "value: [a - 1]" and "value: [b - 2]", because
                    // optString renders the number as text.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON only skips this key. Lines already appended for other keys
                    // stay in the result.
                    Log.e("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                // Other keys use the untyped get, so a null value prints as the text null.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
