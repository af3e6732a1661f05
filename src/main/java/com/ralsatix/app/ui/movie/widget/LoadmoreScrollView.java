/*
 * A ScrollView that sends an optional listener every new vertical offset, plus a flag for whether
 * the content's bottom has been reached. The bottom test compares the first child's measured
 * height with the scroll offset plus the view's height.
 */
package com.ralsatix.app.ui.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class LoadmoreScrollView extends ScrollView {
    public OnScrollToBottomListener scrollListener;
    public int bottomHits = 0;

    public LoadmoreScrollView(Context context) {
        super(context);
    }

    public LoadmoreScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // The view needs at least one child; with none, the height read below throws a
        // NullPointerException.
        View view = this.getChildAt(0);

        if(scrollListener != null){
            scrollListener.onScrolled(t);
        }
        // For example, a 2000px child, an 800px view and scrollY 1200 give 2000 <= 2000, so the
        // bottom is reached.
        if (view.getMeasuredHeight() <= getScrollY() + getHeight()) {
            //等待到buttomHits变成1的时候才调用
            bottomHits++;
            // With a listener set, the counter goes back to 0 straight after reporting, so every
            // scroll event at the bottom sends true.
            if (bottomHits == 1) {
                if (scrollListener != null) {
                    scrollListener.onBottomReached(true);
                    bottomHits = 0;
                }
            }
        }else {
            //重置
            bottomHits = 0;
            if (scrollListener != null) {
                scrollListener.onBottomReached(false);
            }
        }

    }

    public interface OnScrollToBottomListener{
        void onBottomReached(boolean b);
        /**
         * The default does nothing, so implementers only have to handle onBottomReached.
         */
        default void onScrolled(int dy) {}
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener){
        scrollListener = listener;
    }

}
