/*
 * Vertical, non-reversed LinearLayoutManager that only moves by animated scrolling.
 * scrollToPosition does nothing, and smoothScrollToPosition starts a new scroller on each call
 * that brings the target to the top.
 */
package com.ralsatix.app.utils;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    /**
     * <p>不做直接滚动，只支持平滑滚动</p>
     */
    @Override
    public void scrollToPosition(int position) {
        //不实现直接滚动
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PositionSmoothScroller scroller = new PositionSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * <p>RecyclerView平滑滚动到指定位置{@link PositionSmoothScroller}</p>
     */
    private class PositionSmoothScroller extends LinearSmoothScroller {

        public PositionSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates the direction lookup to the outer layout manager, whose vector points
            // toward the target along the vertical axis.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            //可以设置为SNAP_TO_START,SNAP_TO_END,SNAP_TO_ANY不同的效果
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            //可以设置滚动速度
            return 2.0f / displayMetrics.densityDpi;
        }
    }
}
