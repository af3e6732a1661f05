/*
 * Dims to 70% opacity while pressed and returns to full opacity on release, by hooking every
 * setPressed call.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 按下时变暗的按钮
 */
public class ClickButtonView extends AppCompatButton {

    public ClickButtonView(Context context) {
        this(context, null);
    }

    public ClickButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Any alpha set elsewhere is overwritten at the next change of pressed state.
        setAlpha(pressed ? 0.7f : 1f);
    }
}
