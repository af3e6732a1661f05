/*
 * An image view that dims to 70% opacity while pressed and goes back to fully opaque on release,
 * driven by setPressed.
 */
package com.ralsatix.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 按下时变暗的图片
 */
public class ClickImageView extends AppCompatImageView {

    public ClickImageView(Context context) {
        this(context, null);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Any alpha set by callers is replaced whenever the pressed state changes.
        setAlpha(pressed ? 0.7f : 1f);
    }
}
