// Stand-in for PictureSelector 2.x's ScreenUtils (com.luck.picture.lib.tools.ScreenUtils): dp to px and
// the screen width.
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dip2px(context, dpValue)
     */
    public static int a(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * getScreenWidth(context)
     */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
