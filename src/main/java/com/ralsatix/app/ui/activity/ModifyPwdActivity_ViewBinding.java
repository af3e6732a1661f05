/*
 * Looks up the old, new and confirmation password inputs by id and stores them in
 * ModifyPwdActivity's fields; unbind nulls them again. Each lookup throws if its view is absent or
 * is not an EditText.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  public ModifyPwdActivity target;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target, View source) {
    this.target = target;

    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_oldPwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", EditText.class);
    target.etSureNewPwd =
        Utils.findRequiredViewAsType(source, R.id.et_sureNewPwd, "field 'etSureNewPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etSureNewPwd = null;
  }
}
