/*
 * Shows at most one toast at a time across the app. Each show first cancels the toast kept in the
 * static field and then builds a new one, from customView when it is set and from the text
 * otherwise. The shared gravity and offsets are applied to every toast.
 */
package com.ralsatix.app.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ralsatix.app.net.Utils;

/**
 * Toast utils.
 * For show toast.
 */
public final class ToastUtils {

    public static Toast toast;

    public static int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    public static int xOffset;
    /**
     * Converts 64 density-independent pixels to pixels with rounding, so a density of 2.0 gives
     * 128. This runs once at class load, so Utils must already hold a context by then.
     */
    public static int yOffset = (int) (64 * Utils.getContext().getResources().getDisplayMetrics().density + 0.5);

    @SuppressLint("StaticFieldLeak")
    public static View customView;

    public static Handler handler = new Handler(Looper.getMainLooper());

    public ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static void showLong(final CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }


    public static void showShort(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    @SuppressLint("ShowToast")
    public static void show(final CharSequence text, final int duration){
        cancel();
        try {
            // When customView is set, the text argument is ignored.
            if (customView != null) {
                toast=new Toast(Utils.getContext());
                toast.setView(customView);
                toast.setDuration(duration);
            }else{
                toast = Toast.makeText(Utils.getContext(), text, duration);
            }
        } catch (Exception e) {
            // Fallback for a calling thread where creating the toast throws: the toast is shown
            // from the main thread instead.
            handler.post(() -> show(text, duration));
            return;
        }
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }


    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

}
