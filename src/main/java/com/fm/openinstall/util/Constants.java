package com.fm.openinstall.util;

/**
 * Markers the SDK's landing page writes into the clipboard: CLIPBOARD_MARKER marks paste data,
 * EXPIRE_MARKER is followed by the expiry time in milliseconds and a "-".
 */
public class Constants {
    public static final String CLIPBOARD_MARKER = "FM_pb:";
    public static final String EXPIRE_MARKER = "FM_expire:";
}
