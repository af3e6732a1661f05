/*
 * Connects VerifyCodeActivity's title, tip, input and get-code views from the layout, and attaches
 * click listeners to the get-code text and the confirm button. Both listeners are built with this
 * binding and the activity. unbind clears the fields, detaches both listeners and drops the stored
 * views, and it can run only once.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.VerifyCodeBackClickListener;
import unnamed.VerifyCodeClickListener;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
    public VerifyCodeActivity target;

    public View getCodeView;
    public View confirmView;

    @UiThread
    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'mTvSendTip'", TextView.class);
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
        // The get-code view is both an activity field and a click target, and it is kept here for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new VerifyCodeClickListener(this, target));
        // The confirm button has no field on the activity; only its listener and the stored
        // reference exist.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new VerifyCodeBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyCodeActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSendTip = null;
        target.mEtUsername = null;
        target.mTvGetCode = null;

        // Removing the listeners drops their references to the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
