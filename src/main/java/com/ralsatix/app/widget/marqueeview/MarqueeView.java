/*
 * Flips through one single-line text view per string: each new line slides up from below while the
 * old one leaves through the top. Flipping starts only when there are at least two lines.
 */
package com.ralsatix.app.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖向滚动的跑马灯：给定的文字一条接一条地向上滚出
 */
public class MarqueeView extends ViewFlipper {

    public int interval = 3000;
    public int animDuration = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // interval and animDuration are applied here from the field defaults, so changing the
        // fields afterwards does not affect this instance.
        setFlipInterval(interval);
        // Offsets are fractions of the view's own height: the incoming line moves from 1 (just
        // below) to 0, and the outgoing one from 0 to -1 (just above).
        setInAnimation(createAnimation(1f, 0f));
        setOutAnimation(createAnimation(0f, -1f));
    }

    public Animation createAnimation(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(animDuration);
        return animation;
    }

    public void setItems(List<String> items) {
        // Stopping and clearing first lets the list be replaced at any time; a null list leaves
        // the view empty and still.
        stopFlipping();
        removeAllViews();
        if (items == null) {
            return;
        }
        for (String item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setPadding(Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 10), 0);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
