/*
 * Binds the nickname input and attaches a click listener, built from this binding and the
 * activity, to the commit button. The button is kept in commitView so that unbind can remove that
 * listener as well as clear the input field.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.ModifyNameActivityClickListener;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  public ModifyNameActivity target;

  public View commitView;

  @UiThread public ModifyNameActivity_ViewBinding(ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new ModifyNameActivityClickListener(this,target));
  }

  @Override @CallSuper public void unbind() {
    ModifyNameActivity target = this.target;
    // A second unbind finds target already null and throws before touching the button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNickname = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
