/*
 * Shows a full-screen prompt with a title, a cancel button and a confirm button. ButterKnife binds
 * the views in the constructor, so the chained setters can be called straight after construction.
 * onViewClicked handles both buttons: cancel only dismisses, while confirm first runs the stored
 * listener and then dismisses.
 */
package com.ralsatix.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

public class VipTipDialog extends Dialog {

    public TextView title;
    public RelativeLayout rlBg;
    public CommonShapeButton btnCancel;
    public CommonShapeButton btnSure;

    public View.OnClickListener clickListener;


    public VipTipDialog(@NonNull Context context) {
        super(context);


        if (getWindow() != null) {
            //设置窗口背景透明
            getWindow().setBackgroundDrawable(new BitmapDrawable());
        }


        // The content must be set before binding, because ButterKnife looks the views up in this
        // content.
        setContentView(R.layout.dialog_vip_tip);
        ButterKnife.bind(this);

        Window window = getWindow();
        // Stretching the window to the whole screen after setContentView lets the layout cover the
        // screen instead of a dialog-sized box.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    public VipTipDialog enableCancel(boolean enable) {
        setCancelable(enable);
        return this;
    }

    public VipTipDialog setContent(String title) {
        this.title.setText(title);
        return this;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancel is forced off on create, so an enableCancel(true) made before the dialog is first
        // shown is overridden.
        enableCancel(false);
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                // The listener is optional; with none set, confirm behaves like cancel.
                if(clickListener!=null)
                    clickListener.onClick(view);
                dismiss();
                break;
            default:
                break;
        }
    }

    public VipTipDialog setOnButtonClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public VipTipDialog setButtonText(String title) {
        this.btnSure.setText(title);
        return this;
    }
}
