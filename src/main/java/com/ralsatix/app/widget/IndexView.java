/*
 * Draws a vertical column of index labels, each given an equal slice of the view height, and maps
 * the touch Y to a slice. While a finger is down or moving, the listener is told once for each new
 * slice it enters. Lift or cancel resets selectedPosition, so the next touch reports again even on
 * the same label.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 区号列表旁的字母索引：字母自上而下排开，按到哪个字母就把它交给监听器
 */
public class IndexView extends View {

    public interface OnSelectedListener {
        void onSelected(String index);
    }

    public List<String> indexList = new ArrayList<>();
    public OnSelectedListener onSelectedListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no touch is in progress, so the first slice touched always counts as new and is
     * reported.
     */
    public int selectedPosition = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF7A7A7A"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexList(List<String> indexList) {
        this.indexList = indexList;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexList.isEmpty()) {
            return;
        }
        // Example: a view 260 px high with 26 labels gives each label 10 px.
        float itemHeight = (float) getHeight() / indexList.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexList.size(); i++) {
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down from the slice middle until the glyphs sit centered in it.
            float baseline = itemHeight * i + itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(indexList.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: Y = 135 in a 260 px view with 26 labels gives 135 / 260 * 26 = 13.5,
                // truncated to 13. The clamp maps drags above or below the view to the first or
                // last label.
                int position = (int) (event.getY() / getHeight() * indexList.size());
                position = Math.max(0, Math.min(indexList.size() - 1, position));
                if (position != selectedPosition) {
                    selectedPosition = position;
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelected(indexList.get(position));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedPosition = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
