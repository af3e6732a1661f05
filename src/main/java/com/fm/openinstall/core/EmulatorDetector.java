/*
 * Tells an emulator from build strings; no result is cached.
 */
package com.fm.openinstall.core;

import android.os.Build;

/**
 * Tells an emulator by the build properties it reports.
 */
public class EmulatorDetector {

    public static boolean isEmulator() {
        // One match is enough; the checks are case-sensitive, so a model containing only
        // lower-case "emulator" does not match.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }
}
