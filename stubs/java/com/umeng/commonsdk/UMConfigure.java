// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk). Analytics is an outside service, not rebuilt:
// the served jar (com.umeng.umsdk:common) is bytecode without stack maps, which this JVM refuses to load.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
