/*
 * Manages one shared loading dialog kept in the static instance. showLoading reuses a dialog that
 * is already showing: it only updates the text, drops queued messages with code msgWhat from the
 * static handler and returns false. Otherwise it creates and shows a new dialog and returns true.
 * dismissLoading closes and forgets the shared dialog only when it is showing. The show and
 * dismiss overrides skip work when the owning activity is finishing, and they print and swallow
 * any exception.
 */
package com.ralsatix.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.xxys1.app.R;

import unnamed.LoadDialogHandler;

public class LoadDialog extends Dialog {
    public Context context;
    /**
     * This is static, so the dialog and its context outlive any single screen until it is cleared.
     */
    public static LoadDialog instance;
    public TextView loadingText;
    public static Handler handler = new LoadDialogHandler();
    public static int msgWhat;

    public static int getMsgWhat() {
        return msgWhat;
    }

    public LoadDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        // The content is set in the constructor so initTextView can find the text view right away.
        this.setContentView(R.layout.layout_loading);
        initTextView();
    }

    public static LoadDialog getInstance() {
        return instance;
    }

    public static void dismissLoading() {
        if (instance != null) {
            // An instance that is not showing stays referenced here. The next showLoading then
            // replaces it, because reuse requires isShowing.
            if (instance.isShowing()) {
                instance.dismiss();
                instance = null;
            }
        }
    }

    public final void initTextView() {
        this.loadingText = (TextView) this.findViewById(R.id.unified_loading_view_text);
    }

    @Override
    public void dismiss() {
        try {
            if (this.context instanceof Activity) {
                Activity activity = (Activity) this.context;
                // With an Activity context the dismiss happens whenever the activity is not
                // finishing, without checking isShowing.
                if (!activity.isFinishing()) super.dismiss();
            } else if (this.isShowing()) {
                super.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void show() {
        try {
            // The constructor's context takes priority over the owner activity when it is an
            // Activity.
            Activity act = this.getOwnerActivity();
            if (this.context instanceof Activity) {
                act = (Activity) this.context;
            }
            if (act != null) {
                if (!act.isFinishing() && act.getWindow() != null) {
                    super.show();
                }
            } else {
                // With no activity known, the dialog is shown without the finishing check.
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    public static LoadDialog setInstance(LoadDialog instance) {
        LoadDialog.instance = instance;
        return instance;
    }

    public void setText(String text) {
        this.loadingText.setText(text);
    }

    public static boolean showLoadingDefault(Context context) {
        return showLoadingWithMessage(context, null);
    }

    public static boolean showLoadingWithMessage(Context context, String text) {
        return showLoading(context, text, true);
    }

    public static boolean showLoading(Context context, String text, boolean cancelable) {
        if (LoadDialog.instance != null && instance.isShowing()) {
            // On reuse the text is set even when it is null, while the new-dialog path below skips
            // null and keeps the layout's text.
            instance.setText(text);
            handler.removeMessages(msgWhat);
            return false;
        }

        LoadDialog.instance = new LoadDialog(context);
        if (text != null) instance.setText(text);
        instance.show();
        // With cancelable true the platform defaults are left unchanged. The two wrappers above
        // always pass true.
        if (!cancelable) {
            instance.setCancelable(false);
            instance.setCanceledOnTouchOutside(false);
        }
        return true;
    }

}
