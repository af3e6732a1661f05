/*
 * A RecyclerView that declines to intercept a gesture whose latest move is more sideways than
 * vertical, leaving those events to the touched child. downX and downY store the press point that
 * each later move is compared with.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {
    public int downX;
    public int downY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        int currentX = (int) motionEvent.getX();
        int currentY = (int) motionEvent.getY();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // Each new press resets the origin, so deltas are measured from the start of the
                // current gesture.
                downX = currentX;
                downY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = currentX - downX;
                int deltaY = currentY - downY;
                // 横向滑动时不拦截
                if(Math.abs(deltaY) < Math.abs(deltaX)) return false;
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
