// Stand-in for MagicIndicator LinePagerIndicator: a rounded bar under the selected tab title, sliding to the next
// title as the pager scrolls. Mode 0 spans the title view, 1 its text; xOffset narrows (or, negative, widens) it
// on each side, yOffset lifts it from the bottom.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws one bar that moves linearly from the current title to the next one. Unlike the library's
 * indicator, it has no fixed-width mode (MODE_EXACTLY), no line width, and no start or end
 * interpolators.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    public int mode = MODE_MATCH_EDGE;
    public float lineHeight;
    public float roundRadius;
    public float xOffset;
    public float yOffset;
    public List<Integer> colors = new ArrayList<>();
    public List<View> titleViews = new ArrayList<>();
    public int position;
    public float positionOffset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        this.titleViews = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public float left(View title) {
        return mode == MODE_WRAP_CONTENT ? center(title) - textWidth(title) / 2 + xOffset : title.getLeft() + xOffset;
    }

    public float right(View title) {
        return mode == MODE_WRAP_CONTENT ? center(title) + textWidth(title) / 2 - xOffset : title.getRight() - xOffset;
    }

    public static float center(View title) {
        return (title.getLeft() + title.getRight()) / 2.0f;
    }

    public static float textWidth(View title) {
        if (title instanceof ClipPagerTitleView) {
            return ((ClipPagerTitleView) title).getTextWidth();
        }
        if (title instanceof TextView) {
            TextView textView = (TextView) title;
            return textView.getPaint().measureText(textView.getText().toString());
        }
        return title.getWidth() - title.getPaddingLeft() - title.getPaddingRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleViews.isEmpty() || lineHeight <= 0 || position < 0 || position >= titleViews.size()) {
            return;
        }
        View current = titleViews.get(position);
        View next = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        // The colour is picked from the list by position alone; the library's indicator blends the
        // current and next colours by positionOffset as the pager scrolls.
        paint.setColor(colors.isEmpty() ? 0xFF000000 : colors.get(position % colors.size()));
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
