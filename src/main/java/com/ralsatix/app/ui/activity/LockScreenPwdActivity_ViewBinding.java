/*
 * Binds the four input boxes, tip text, title bar, container and confirm button of the lock-screen
 * layout into LockScreenPwdActivity's fields. Only the confirm button gets a listener: a
 * SureClickListener built with this binding and the activity. Its view is kept so unbind can
 * detach that listener. unbind nulls every bound field and throws if it is called a second time.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

import unnamed.SureClickListener;

public class LockScreenPwdActivity_ViewBinding implements Unbinder {
  public LockScreenPwdActivity target;

  public View sureView;

  @UiThread
  public LockScreenPwdActivity_ViewBinding(final LockScreenPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.pwd_1_et, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.pwd_2_et, "field 'etPwd2'", EditText.class);
    target.etPwd3 = Utils.findRequiredViewAsType(source, R.id.pwd_3_et, "field 'etPwd3'", EditText.class);
    target.etPwd4 = Utils.findRequiredViewAsType(source, R.id.pwd_4_et, "field 'etPwd4'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tvTip'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.llyPwd = Utils.findRequiredViewAsType(source, R.id.pwd_lly, "field 'llyPwd'", LinearLayout.class);
    // The message names both the field and the click method, so a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", CommonShapeButton.class);
    sureView = view;
    view.setOnClickListener(new SureClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LockScreenPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.etPwd1 = null;
    target.etPwd2 = null;
    target.etPwd3 = null;
    target.etPwd4 = null;
    target.tvTip = null;
    target.titleBar = null;
    target.llyPwd = null;
    target.btnSure = null;

    // Detaching the listener releases the SureClickListener that was built with the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
