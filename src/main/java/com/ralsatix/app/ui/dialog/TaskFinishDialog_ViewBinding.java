/*
 * Binds the task dialog's gold text, button, message, logo and reward row to its fields. The
 * button is found, cast to CommonShapeButton and kept in sureView. It is given a listener object
 * built from this binding and the dialog. unbind nulls the five dialog fields, detaches that
 * listener through sureView and throws if called twice.
 */
package com.ralsatix.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

import unnamed.TaskFinishDialogClickListener;

public class TaskFinishDialog_ViewBinding implements Unbinder {
    public TaskFinishDialog target;

    public View sureView;

    @UiThread
    public TaskFinishDialog_ViewBinding(TaskFinishDialog target, View source) {
        this.target = target;

        target.tvGold =  Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'tvGold'", TextView.class);
        // The button is looked up once and then cast, so the same view fills the typed field and
        // takes the click listener.
        View btnSure = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(btnSure, R.id.btn_sure, "field 'btnSure'", CommonShapeButton.class);
        sureView = btnSure;
        btnSure.setOnClickListener(new TaskFinishDialogClickListener(this,target));
        target.mContent =  Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mLogo =  Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.llAwardLayout =  Utils.findRequiredViewAsType(source, R.id.ll_award_layout, "field 'llAwardLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskFinishDialog target = this.target;
        // A null target means unbind already ran, so this call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGold = null;
        target.btnSure = null;
        target.mContent = null;
        target.mLogo = null;
        target.llAwardLayout = null;

        // The dialog's btnSure was just nulled, so the listener is removed through the binding's
        // own sureView reference.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
