/*
 * Shared interpolator and integer interpolation used by the tab layout.
 */
package com.ralsatix.app.widget.tablayout;

import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.animation.Interpolator;

public class AnimationUtils {
    public static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    /**
     * Example: lerp(10, 20, 0.25f) is 10 + round(2.5) = 13. Fractions outside 0..1 extrapolate
     * past the endpoints.
     */
    public static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
