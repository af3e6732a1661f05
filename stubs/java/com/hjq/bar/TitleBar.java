// Stand-in for TitleBar (com.hjq.bar): a bar with a left (back) view, a centred title and a right view, each a
// TextView; a tap on one calls the matching OnTitleBarListener method. Used from layouts with an id only.
package com.hjq.bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    public final TextView leftView;
    public final TextView titleView;
    public final TextView rightView;
    public OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        leftView.setText("\u2190");
        titleView = newText(context, Gravity.CENTER, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        addView(titleView);
        addView(leftView);
        addView(rightView);
        if (getMinimumHeight() == 0) {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        }
    }

    public final TextView newText(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setLayoutParams(new LayoutParams(gravity == Gravity.CENTER ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        view.setGravity(gravity);
        view.setPadding(padding, 0, padding, 0);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else if (v == rightView) {
            listener.onRightClick(v);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TextView getRightView() {
        return rightView;
    }
}
