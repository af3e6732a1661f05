/*
 * Renders a ScrollView's full content height into one bitmap by summing its children's heights and
 * drawing the view onto a canvas of that size.
 */
package com.ralsatix.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ScrollView;

/**
 * 截图工具
 */
public class ScreenShotUtil {

    /**
     * 截取ScrollView的全部内容为长图
     *
     * @param scrollView 要截图的view
     * @return 返回Bitmap
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // ARGB_4444 uses 16 bits per pixel; a zero width or height, as before layout, makes
        // createBitmap throw.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }
}
