/*
 * Builds a rounded button background once in the constructor. Two GradientDrawables, one in the
 * fill color and one in the touch color, go into a StateListDrawable keyed on the pressed state.
 * Changing the fields later has no effect until applyShape runs again.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.xxys1.app.R;

/**
 * 圆角按钮：填充色、描边色与按下时的填充色画在 GradientDrawable 背景上
 */
public class CommonShapeButton extends AppCompatButton {

    public int solidColor;
    public int solidTouchColor;
    public int strokeColor;
    public int strokeWidth;
    public float cornerRadius;

    public CommonShapeButton(Context context) {
        this(context, null);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        solidColor = ContextCompat.getColor(context, R.color.colorAccent);
        solidTouchColor = ContextCompat.getColor(context, R.color.AE4A64);
        // The stroke matches the normal fill, so the border shows only against the pressed fill.
        strokeColor = solidColor;
        // Rounds 1 dp to whole pixels: at density 2.75 this is (int) 3.25 = 3 px.
        strokeWidth = (int) (density + 0.5f);
        cornerRadius = 20 * density;
        applyShape();
    }

    public void applyShape() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, createShape(solidTouchColor));
        // The empty state set matches any state and the first match wins, so it must follow the
        // pressed entry.
        background.addState(new int[]{}, createShape(solidColor));
        setBackground(background);
    }

    public GradientDrawable createShape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
