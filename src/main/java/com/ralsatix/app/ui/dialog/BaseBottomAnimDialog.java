/*
 * Base for dialogs pinned to the bottom of the screen at full display width. The constructor
 * applies the dialogStyle theme, gets a LayoutInflater and turns on cancel-on-outside-touch.
 * onCreate inflates the subclass's getLayoutId layout, sets it as content, runs setupWindow on the
 * window attributes, and only then calls bindViews with the inflated view. When dimBackground is
 * true, setupWindow sets the window's dim amount to 0.0f; otherwise the theme's value is kept.
 */
package com.ralsatix.app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.xxys1.app.R;

public abstract class BaseBottomAnimDialog extends AlertDialog {
    public Context context;
    public LayoutInflater inflater;
    public boolean dimBackground = false;

    public BaseBottomAnimDialog(Context context, boolean dimBackground) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.dimBackground = dimBackground;
        initInflater(context);
    }

    /**
     * The inflater is kept in a field because onCreate needs it later.
     */
    public final void initInflater(Context context) {

        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setCanceledOnTouchOutside(true);
    }

    public final void setupWindow() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is the default display's full width in pixels, taken from the display rather
        // than from the parent.
        p.width = d.getWidth();
        p.gravity = Gravity.BOTTOM;
        if (dimBackground) {
            p.dimAmount = 0.0f;
        }
        getWindow().setAttributes(p);
    }

    // get the implementation layout id
    public abstract int getLayoutId();

    // bind the inflated content view
    public abstract void bindViews(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent, so its root layout params are not applied, and
        // the window settings below control size and position.
        View view = inflater.inflate(getLayoutId(),
                null, false);
        setContentView(view);
        setupWindow();
        // bindViews runs last, so a subclass sees both the inflated tree and the final window
        // settings.
        bindViews(view);
    }

}
