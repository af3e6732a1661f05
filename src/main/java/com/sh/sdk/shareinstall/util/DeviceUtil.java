package com.sh.sdk.shareinstall.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceUtil {

    /**
     * "" when the device id cannot be read (no permission, no telephony).
     */
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Starts the launcher activity of the package, if it has one.
     */
    public static void launchApp(Context context, String pack) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pack);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
