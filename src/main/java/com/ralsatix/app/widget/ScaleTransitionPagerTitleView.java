/*
 * Scales a color-transition pager title between minScale and full size. It does this on top of the
 * superclass behaviour in each of the two overridden progress callbacks.
 */
package com.ralsatix.app.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float percent, boolean leftToRight) {
        super.a(index, totalCount, percent, leftToRight);
        // As percent runs from 0 to 1, the scale grows from minScale to 1. With minScale 0.75 and
        // percent 0.5, the scale is 0.75 + 0.25 × 0.5 = 0.875.
        setScaleX(minScale + (1.0f - minScale) * percent);
        setScaleY(minScale + (1.0f - minScale) * percent);
    }

    @Override
    public void b(int index, int totalCount, float percent, boolean leftToRight) {
        super.b(index, totalCount, percent, leftToRight);
        // This is the reverse of a: the scale falls from 1 at percent 0 to minScale at percent 1.
        setScaleX(1.0f + (minScale - 1.0f) * percent);
        setScaleY(1.0f + (minScale - 1.0f) * percent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
