/*
 * Reads the first item of the system clipboard as HTML and as plain text, and looks for marker
 * strings in it. readClipboard packs marked content into a PasteData, while checkClipboard reports
 * whether an expiry marker still points to the future. One instance per process holds the
 * clipboard service and a Handler, and each expired marker that checkClipboard finds posts
 * clearTask to that Handler after a delay. Plain text goes through TextCodec.decode before any
 * marker test, while HTML is tested as it is.
 */
package com.fm.openinstall.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.fm.openinstall.model.PasteData;
import com.fm.openinstall.util.Constants;
import com.fm.openinstall.util.Logger;
import com.fm.openinstall.util.TextCodec;

import unnamed.ClipboardCheckTask;

public class ClipboardHelper {

    public ClipboardManager clipboardManager;
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    public static volatile ClipboardHelper instance;

    public Logger logger = Logger.getLogger(ClipboardHelper.class);

    public ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The no-argument Handler binds to the looper of the thread that builds the instance, and
        // posted tasks run on that thread. It throws if that thread has no looper, so the first
        // getInstance call needs a looper thread.
        handler = new Handler();
    }

    public Handler handler;
    public Runnable clearTask = new ClipboardCheckTask(this);

    /**
     * Only the call that creates the instance uses its context; later calls return the same object
     * and ignore their argument.
     */
    public static ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper(context);
                }
            }
        }
        return instance;
    }

    public PasteData parseClipboardText(String html, String text) {
        PasteData data = new PasteData();
        // The type values are independent flags, 2 for HTML and 1 for text, so both can be set on
        // one PasteData.
        if (html != null && html.contains(Constants.CLIPBOARD_MARKER)) {
            data.setHtml(html);
            data.addType(2);
        }
        if (text != null && TextCodec.decode(text).contains(Constants.CLIPBOARD_MARKER)) {
            // The stored text is the undecoded original, although the marker test ran on its
            // decoded form.
            data.setText(text);
            data.addType(1);
        }
        return data;
    }


    public boolean checkClipboard() {
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return false;
        }
        ClipData.Item clipItem = clipData.getItemAt(0);
        if (clipItem == null) {
            return false;
        }

        String html = null;
        if (Build.VERSION.SDK_INT >= 16) {
            html = clipItem.getHtmlText();
        }
        String text = null;
        if (clipItem.getText() != null) {
            text = clipItem.getText().toString();
        }
        // An expired HTML marker schedules a clear but does not return, so the text is still
        // checked and may return true or post the task a second time.
        if (html != null && html.contains(Constants.EXPIRE_MARKER)) {
            if (isNotExpired(html)) {
                return true;
            } else {
                scheduleClear();
            }
        }
        if (text != null) {
            String tempText = TextCodec.decode(text);
            if (tempText.contains(Constants.EXPIRE_MARKER)) {
                if (isNotExpired(tempText)) {
                    return true;
                } else {
                    scheduleClear();
                }
            }
        }
        return false;
    }

    /**
     * Parses the digits between the end of EXPIRE_MARKER and the next "-" as a millisecond
     * timestamp. For example, the marker followed by "5000-x" gives 5000, which is true only while
     * the clock reads below 5000. With no "-" or unparsable digits, the exception path treats the
     * source as not expired.
     */
    public final boolean isNotExpired(String source) {
        long expireTime;
        try {
            int startIndex = source.indexOf(Constants.EXPIRE_MARKER) + Constants.EXPIRE_MARKER.length();
            int endIndex = source.indexOf("-", startIndex);
            expireTime = Long.parseLong(source.substring(startIndex, endIndex));
        } catch (Exception e1) {
            return true;
        }
        return (System.currentTimeMillis() < expireTime);
    }

    /**
     * Returns an empty PasteData rather than null when there is no clipboard item.
     */
    public PasteData readClipboard() {
        PasteData data = new PasteData();
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return data;
        }
        ClipData.Item clipItem = clipData.getItemAt(0);
        if (clipItem == null) {
            return data;
        }

        String clipHtml = null;
        // getHtmlText exists from API 16 on, so older devices contribute text only.
        if (Build.VERSION.SDK_INT >= 16) {
            clipHtml = clipItem.getHtmlText();
        }
        String clipText = null;
        if (clipItem.getText() != null) {
            clipText = clipItem.getText().toString();
        }
        return parseClipboardText(clipHtml, clipText);
    }

    public void scheduleClear() {
        // Posting the same runnable again before it has run queues it twice.
        handler.postDelayed(clearTask, 2000L);
    }
}
