/*
 * Shrinks banner pages horizontally in proportion to how far each page's centre is from the
 * ViewPager's centre, leaving height at full scale.
 */
package com.ralsatix.app.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

public class HomeBannerTransform implements ViewPager.PageTransformer {

    public ViewPager viewPager;
    /** 按偏移量缩放的系数 **/
    private float ratio = 0.02f;

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }
        int pageWidth = page.getMeasuredWidth();
        //viewPager中心点
        int viewPagerCenter = viewPager.getMeasuredWidth() / 2;
        int viewCenter = page.getLeft() - viewPager.getScrollX() + pageWidth / 2;
        int offset = viewCenter - viewPagerCenter;
        //缩放比例
        float scale = 1 - Math.abs(offset * ratio / viewPager.getMeasuredWidth());
        if (scale > 0){
            page.setScaleX(scale);
            page.setScaleY(1);
        }

    }
}
