/*
 * Draws a one-pixel divider along the bottom of each row with the supplied drawable, inset by
 * fixed margins; no item offsets are reserved, so the line covers the row's own bottom pixel.
 */
package com.ralsatix.app.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AreaCodeDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int leftMargin;
    public final int rightMargin;

    public AreaCodeDividerDecoration(Drawable divider, int leftMargin, int rightMargin) {
        this.divider = divider;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 计算分割线位置并且绘制
        int childCount = parent.getChildCount();
        //最后一项不画分割线
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            divider.setBounds(leftMargin, view.getBottom() - 1, view.getRight() - rightMargin, view.getBottom());
            divider.draw(c);
        }

    }

}
