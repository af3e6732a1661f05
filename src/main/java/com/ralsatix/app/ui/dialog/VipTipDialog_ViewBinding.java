/*
 * Binds the dialog's views by id into its public fields and attaches click listeners to both
 * buttons. It keeps those button views so unbind can detach the listeners later. The constructor
 * throws if a required view is missing or has the wrong type. unbind clears target before anything
 * else, so a second call fails at the null check.
 */
package com.ralsatix.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.R;
import com.ralsatix.app.widget.CommonShapeButton;

import unnamed.CancelClickListener;
import unnamed.SureClickListener2;

public class VipTipDialog_ViewBinding implements Unbinder {
    public VipTipDialog target;

    public View btnCancelView;
    public View btnSureView;

    @UiThread
    public VipTipDialog_ViewBinding(VipTipDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlBg = Utils.findRequiredViewAsType(source, com.xxys1.app.R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        // One lookup serves both the field and the listener, so the same view is cast, stored in
        // the dialog and given its listener.
        view = Utils.findRequiredView(source, com.xxys1.app.R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, com.xxys1.app.R.id.btn_cancel, "field 'btnCancel'", CommonShapeButton.class);
        btnCancelView = view;
        view.setOnClickListener(new CancelClickListener(this, target));
        view = Utils.findRequiredView(source, com.xxys1.app.R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view, com.xxys1.app.R.id.btn_sure, "field 'btnSure'", CommonShapeButton.class);
        btnSureView = view;
        view.setOnClickListener(new SureClickListener2(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        VipTipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rlBg = null;
        target.btnCancel = null;
        target.btnSure = null;

        // Removing the listeners means the buttons no longer reference the listener objects that
        // were built from this binding and the dialog.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
