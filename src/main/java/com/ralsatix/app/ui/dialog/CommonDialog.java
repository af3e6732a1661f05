/*
 * A two-button dialog whose views and clicks are wired by CommonDialog_ViewBinding. onClick runs
 * the optional cancel or ok listener that matches the clicked view's id, and then always dismisses
 * the dialog.
 */
package com.ralsatix.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xxys1.app.R;

/**
 * 通用对话框
 */
public class CommonDialog extends Dialog {

    protected CommonDialog(Context context) {
        super(context);
    }

    /**
     * 对话框标题
     */
    public TextView titleView;

    /**
     * 副标题
     */
    public TextView subTitleView;

    public TextView cancelText;

    public TextView okText;

    public View.OnClickListener okListener;

    public View.OnClickListener cancelListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any other id skips both listeners but still falls through to dismiss.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
            case R.id.tv_ok:
                if (okListener != null) {
                    okListener.onClick(v);
                }
                break;
        }
        // The dialog closes after every click, even when the matching listener is null.
        dismiss();
    }

}
