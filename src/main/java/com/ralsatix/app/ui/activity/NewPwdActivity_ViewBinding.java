/*
 * Binds NewPwdActivity's two password fields and the confirm button, attaching a click listener
 * built from this binding and the activity, and undoes all of it on unbind.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.NewPwdClickListener;

public class NewPwdActivity_ViewBinding implements Unbinder {
  public NewPwdActivity target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  public View submitView;

  @UiThread
  public NewPwdActivity_ViewBinding(final NewPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", EditText.class);
    target.etSureNewPwd = Utils.findRequiredViewAsType(source, R.id.et_sureNewPwd, "field 'etSureNewPwd'", EditText.class);
    // Throws if the layout has no btnSure view.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new NewPwdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPwdActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPwd = null;
    target.etSureNewPwd = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
