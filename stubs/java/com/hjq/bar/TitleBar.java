// Stand-in for TitleBar (com.hjq.bar): a bar with a left (back) view, a centred title and a right view, each a
// TextView (built by the app's copy of the library's view builder, unnamed.TitleBarLayout); a tap on one calls the
// matching OnTitleBarListener method. Layouts may set app:title and app:rightTitle.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.TitleBarLayout;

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
        // The views come from the app's copy of the library's view builder.
        TitleBarLayout layout = new TitleBarLayout(context);
        leftView = layout.getLeftView();
        leftView.setText("\u2190");
        titleView = layout.getTitleView();
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView = layout.getRightView();
        LinearLayout container = layout.getContainer();
        container.addView(leftView);
        container.addView(titleView);
        container.addView(rightView);
        addView(container);
        View lineView = layout.getLineView();
        lineView.setBackgroundColor(0xFFECECEC);
        addView(lineView);
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        // The layouts set the starting title and right title (app:title, app:rightTitle).
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(array.getText(R.styleable.TitleBar_title));
        setRightTitle(array.getText(R.styleable.TitleBar_rightTitle));
        array.recycle();
        if (getMinimumHeight() == 0) {
            setMinimumHeight(TitleBarLayout.getActionBarHeight(context));
        }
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
