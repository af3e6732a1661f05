/*
 * Paints its own rounded background from solidColor, solidTouchColor, strokeColor and selection.
 * The color setters and setSelection store the value and repaint through applyShape, and touches
 * repaint in the touch color between down and up or cancel. The constructor never calls
 * applyShape, so until then the layout's own background shows.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 圆角背景的 TextView：填充色、描边色和按下（或选中）时的填充色画在一个 GradientDrawable 上
 */
public class ShapeTextView extends AppCompatTextView {

    public int solidColor = Color.TRANSPARENT;
    /**
     * 按下或选中时的填充色，为 0 时沿用 solidColor
     */
    public int solidTouchColor;
    public int strokeColor = Color.TRANSPARENT;
    public int strokeWidth;
    public float cornerRadius;
    public boolean selection;
    public boolean shadowVisible;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Stroke width and corner radius are fixed here in pixels: at density 3 the stroke is 3 px
        // and the radius 12 px.
        strokeWidth = (int) (density + 0.5f);
        cornerRadius = 4 * density;
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        applyShape(false);
    }

    public void setSolidTouchColor(int solidTouchColor) {
        this.solidTouchColor = solidTouchColor;
        applyShape(false);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyShape(false);
    }

    /**
     * 选中时用按下的填充色，未设置描边色时以文字颜色描边
     */
    public void setSelection(boolean selection) {
        this.selection = selection;
        // Keeps the View's selected state in step with the field before repainting.
        setSelected(selection);
        applyShape(false);
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
        // The shadow is 2 dp of elevation, and turning it off sets elevation to zero; the
        // background is not repainted.
        setElevation(shadowVisible ? 2 * getResources().getDisplayMetrics().density : 0);
    }

    /**
     * 按当前颜色重画背景
     */
    public void applyShape(boolean touched) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        boolean highlight = touched || selection;
        drawable.setColor(highlight && solidTouchColor != 0 ? solidTouchColor : solidColor);
        int stroke = strokeColor;
        // Example: when selected with no stroke color set, the border takes the current text
        // color; a set stroke color is kept even when selected.
        if (selection && stroke == Color.TRANSPARENT) {
            stroke = getCurrentTextColor();
        }
        drawable.setStroke(strokeWidth, stroke);
        setBackground(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no touch color, or when disabled, touches leave the background alone; in every case
        // the event still goes to TextView's own handling.
        if (solidTouchColor != 0 && isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    applyShape(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    applyShape(false);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
