// Stand-in for MagicIndicator ClipPagerTitleView: a tab title drawn in the text colour, with the part of it that
// is selected drawn over in the clip colour (all of it when selected, a share of it while the pager scrolls).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Draws the tab title twice, once in the text colour and once in the clip colour, with the second
 * pass clipped to the selected share of the width.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    public String text = "";
    public int textColor;
    public int clipColor;
    public float clipPercent;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(24);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
    }

    public String getText() {
        return text;
    }

    /** In pixels. */
    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    public float getTextWidth() {
        return paint.measureText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(getTextWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = (getWidth() - getTextWidth()) / 2;
        float y = (getHeight() - metrics.descent - metrics.ascent) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        if (clipPercent > 0) {
            canvas.save();
            // Always clips from the left edge and ignores leftToRight; the library's title clips
            // from the right edge when the pager moves the other way.
            canvas.clipRect(0, 0, getWidth() * clipPercent, getHeight());
            paint.setColor(clipColor);
            canvas.drawText(text, x, y, paint);
            canvas.restore();
        }
    }

    public void setClipPercent(float clipPercent) {
        this.clipPercent = clipPercent;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setClipPercent(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setClipPercent(0.0f);
    }

    /** onEnter. */
    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setClipPercent(enterPercent);
    }

    /** onLeave. */
    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setClipPercent(1.0f - leavePercent);
    }
}
