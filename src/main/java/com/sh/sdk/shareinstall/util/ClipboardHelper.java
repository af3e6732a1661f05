/*
 * Wraps the system clipboard for the SDK. One shared instance, built lazily from the SDK's
 * context, pulls out the parameter text that follows the marker and can blank the clipboard
 * afterwards.
 */
package com.sh.sdk.shareinstall.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.sh.sdk.shareinstall.ShareInstall;

/**
 * Reads the install parameters the SDK's landing page copies to the clipboard: the text after
 * PARAMS_MARKER in the first item.
 */
public class ClipboardHelper {
    public static final String PARAMS_MARKER = "si_params:";
    public static volatile ClipboardHelper instance;

    public ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Double-checked locking on the volatile field means concurrent first calls build only one
     * helper.
     */
    public static ClipboardHelper getInstance() {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper(ShareInstall.getInstance().getContext());
                }
            }
        }
        return instance;
    }

    /**
     * "" when the clipboard holds no marked text.
     */
    public String readClipParams() {
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0 || clipData.getItemAt(0).getText() == null) {
            return "";
        }
        String text = clipData.getItemAt(0).getText().toString();
        // Only the first occurrence of the marker counts. For "hi si_params:{a:1}" the result is
        // "{a:1}", and any text before the marker is dropped.
        int index = text.indexOf(PARAMS_MARKER);
        if (index < 0) {
            return "";
        }
        return text.substring(index + PARAMS_MARKER.length());
    }

    public void clearClipboard() {
        // Puts an empty plain-text clip in place so the same parameters are not read a second
        // time.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
    }
}
