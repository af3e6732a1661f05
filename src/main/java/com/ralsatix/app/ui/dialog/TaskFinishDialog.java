/*
 * A full-screen dialog with a logo, a message, a button and an optional reward row. The
 * constructor gives it an empty BitmapDrawable background, sets the layout, binds the fields with
 * ButterKnife and stretches the window to fill the screen. So the fields are filled by the time
 * the static showDialog and showGoldReward set them. Clicking the button dismisses the dialog
 * first and then calls the optional clickListener with the button.
 */
package com.ralsatix.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

public class TaskFinishDialog extends Dialog {

    public TextView tvGold;
    public CommonShapeButton btnSure;
    public TextView mContent;
    public ImageView mLogo;

    public LinearLayout llAwardLayout;

    public TaskFinishDialog(@NonNull Context context) {
        super(context);

        if (getWindow() != null){
            getWindow().setBackgroundDrawable(new BitmapDrawable());
        }
        setContentView(R.layout.dialog_task_finish);
        // ButterKnife fills the fields here through TaskFinishDialog_ViewBinding, which the static
        // helpers depend on straight after construction.
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setGold(String gold){
        tvGold.setText(gold);
    }
    
    public View.OnClickListener clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    /**
     * The dialog is dismissed before the listener runs, and the listener receives the button as
     * its view.
     */
    public void onViewClicked() {
        dismiss();
        if (clickListener != null){
            clickListener.onClick(btnSure);
        }
    }

    /**
     * An empty gold hides the reward row. For example, WithdrawalActivity passes "" and a null
     * listener, so its minimum-amount notice has no reward row and its button only closes the
     * dialog.
     */
    public static void showDialog(Context context, int resId, String content, String gold,String button, View.OnClickListener clickListener){
        TaskFinishDialog dialog = new TaskFinishDialog(context);
        dialog.setClickListener(clickListener);
        dialog.mLogo.setImageResource(resId);
        dialog.mContent.setText(content);
        dialog.btnSure.setText(button);
        if (TextUtils.isEmpty(gold)){
            dialog.llAwardLayout.setVisibility(View.GONE);
        } else {
            dialog.llAwardLayout.setVisibility(View.VISIBLE);
            dialog.tvGold.setText(gold);
        }

        dialog.show();
    }

    /**
     * Only the reward row is filled here, so the logo, message and button keep the layout's
     * defaults, and with no listener set the button only dismisses.
     */
    public static void showGoldReward(Context context, String gold){
        TaskFinishDialog dialog = new TaskFinishDialog(context);
        dialog.llAwardLayout.setVisibility(View.VISIBLE);
        dialog.setGold(gold);
        dialog.show();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
