// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), which no registry serves: push is an
// outside service, so nothing is registered and no push arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
