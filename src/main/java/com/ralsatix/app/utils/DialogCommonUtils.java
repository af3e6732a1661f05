/*
 * Builds and shows one of three fixed dialog layouts (version update, no network, home news) from
 * settings collected on a Builder. Each show method creates a new untitled Dialog and wires its
 * sure button to a helper listener that receives the Builder. Two of them also attach a key
 * listener. Each then shows the dialog and applies window styling. The Builder keeps only the most
 * recent Dialog, so dismiss closes that one.
 */
package com.ralsatix.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xxys1.app.R;

import unnamed.DialogButtonClickListener;
import unnamed.DialogKeyListener;
import unnamed.HomeNewsSureClickListener;
import unnamed.VersionUpdateKeyListener;
import unnamed.VersionUpdateSureClickListener;

/**
 * dialog 封装工具
 */
public class DialogCommonUtils {

    public static class Builder {
        public Dialog dialog;
        public Context context;
        public String title;
        public String content;
        public View.OnClickListener onSureListener;
        public View.OnClickListener onCancelListener;
        /**
         * Zero, the default, leaves the window height unchanged; otherwise the height is this
         * factor times the screen width, not the screen height.
         */
        public float heightRatio;
        public int widthTenths = 9;
        /**
         * When true the window is anchored to the bottom of the screen; the default false keeps
         * the window's own gravity.
         */
        public boolean bottomGravity = false;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setContent(String content) {
            this.content = content;
            return this;
        }


        public Builder setOnSureListener(View.OnClickListener listener) {
            this.onSureListener = listener;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener listener) {
            this.onCancelListener = listener;
            return this;
        }


        /**
         * widthTenths 宽度的十分之几 不指定为9/10
         *
         * @param widthTenths 宽度的十分之几
         */
        public Builder setWidthTenths(int widthTenths) {
            this.widthTenths = widthTenths;
            return this;
        }

        /**
         * 版本更新的样式
         */
        public void showVersionUpdate() {
            // Overwrites any earlier dialog reference, so a dialog shown before by this Builder
            // can no longer be closed through dismiss.
            dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            TextView tvSure = view.findViewById(R.id.tvSure);
            tvSure.setOnClickListener(new VersionUpdateSureClickListener(this, tvSure));
            dialog.setOnKeyListener(new VersionUpdateKeyListener(this));
            // Touching outside does not cancel, so closing depends on the sure button or the key
            // listener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            dialog.show();
            // Styling runs after show, and the context is cast to Activity, so a non-Activity
            // context throws ClassCastException.
            applyWindowStyle(dialog, (Activity) context);
        }

        /**
         * 关闭dialog
         */
        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }

        /**
         * 无网络的样式
         */
        public void showNoNetwork() {
            dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_network, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            TextView tvSure = view.findViewById(R.id.tvSure);
            tvSure.setOnClickListener(new DialogButtonClickListener(this, tvSure));
            dialog.setOnKeyListener(new DialogKeyListener(this));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            dialog.show();
            applyWindowStyle(dialog, (Activity) context);
        }

        /**
         * 首页新闻dialog的样式
         */
        public void showHomeNews() {
            dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_news, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvContent = view.findViewById(R.id.tvContent);
            TextView tvSure = view.findViewById(R.id.tvSure);
            // Title and content are read at show time, so setTitle and setContent must be called
            // before showHomeNews.
            tvTitle.setText(title);
            tvContent.setText(content);
            // No key listener is set for this layout, so the back key keeps the Dialog's default
            // handling.
            tvSure.setOnClickListener(new HomeNewsSureClickListener(this));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            dialog.show();
            applyWindowStyle(dialog, (Activity) context);
        }

        /**
         * 应用dialog样式
         */
        public final void applyWindowStyle(Dialog dialog, Activity activity) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            int width = activity.getWindowManager().getDefaultDisplay().getWidth();
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            //宽度为屏幕宽度的 widthTenths/10
            attributes.width = width / 10 * widthTenths;
            if (heightRatio != 0) {//不为0才设置高度
                attributes.height = (int) (width * heightRatio);
            }
            if (bottomGravity) {//为true时在底部显示
                attributes.gravity = Gravity.BOTTOM;
            }
            dialog.getWindow().setAttributes(attributes);
        }

        /**
         * Static accessor returning the listener stored by setOnCancelListener, for code that
         * holds a Builder.
         */
        public static View.OnClickListener getCancelListener(Builder builder) {
            return builder.onCancelListener;
        }
    }


}
