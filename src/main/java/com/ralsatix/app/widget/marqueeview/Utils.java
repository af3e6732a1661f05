/*
 * Converts dp to pixels, rounded: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.ralsatix.app.widget.marqueeview;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
