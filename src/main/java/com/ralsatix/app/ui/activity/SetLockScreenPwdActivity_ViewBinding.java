/*
 * Connects SetLockScreenPwdActivity's view fields to the views in its inflated layout and attaches
 * click listeners to the cancel text, the confirm button and the back-to-main text. The
 * constructor runs on the UI thread with the layout root as source, and each lookup fails with an
 * error naming the given description if the id is missing or the view has the wrong type. The
 * three clickable views are kept in this binding's own fields so unbind can remove their
 * listeners. unbind then nulls the activity's fields and may be called only once.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

import unnamed.SetLockScreenPwdClickListener;
import unnamed.SetLockScreenPwdClickListener2;
import unnamed.SetLockScreenPwdClickListener3;

public class SetLockScreenPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is how a second call is detected.
   */
  public SetLockScreenPwdActivity target;

  public View cancelView;

  public View sureView;

  public View backMainView;

  @UiThread
  public SetLockScreenPwdActivity_ViewBinding(final SetLockScreenPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.pwd_1_et, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.pwd_2_et, "field 'etPwd2'", EditText.class);
    target.etPwd3 = Utils.findRequiredViewAsType(source, R.id.pwd_3_et, "field 'etPwd3'", EditText.class);
    target.etPwd4 = Utils.findRequiredViewAsType(source, R.id.pwd_4_et, "field 'etPwd4'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tvTip'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into the activity field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.cancel_tv, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Each listener is given both this binding and the activity.
    view.setOnClickListener(new SetLockScreenPwdClickListener(this,target));
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.llyPwd = Utils.findRequiredViewAsType(source, R.id.pwd_lly, "field 'llyPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", CommonShapeButton.class);
    sureView = view;
    view.setOnClickListener(new SetLockScreenPwdClickListener2(this,target));
    target.ivShield = Utils.findRequiredViewAsType(source, R.id.shield_iv, "field 'ivShield'", ImageView.class);
    target.tvHadSetPwd = Utils.findRequiredViewAsType(source, R.id.had_set_pwd_tv, "field 'tvHadSetPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_main, "field 'tvBackMain' and method 'onClick'");
    target.tvBackMain = Utils.castView(view, R.id.tv_back_main, "field 'tvBackMain'", TextView.class);
    backMainView = view;
    view.setOnClickListener(new SetLockScreenPwdClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLockScreenPwdActivity target = this.target;
    // A second call finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd1 = null;
    target.etPwd2 = null;
    target.etPwd3 = null;
    target.etPwd4 = null;
    target.tvTip = null;
    target.tvCancel = null;
    target.titleBar = null;
    target.llyPwd = null;
    target.btnSure = null;
    target.ivShield = null;
    target.tvHadSetPwd = null;
    target.tvBackMain = null;

    // Listeners are removed through the views stored here, not through the activity's fields,
    // because those were just nulled.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    backMainView.setOnClickListener(null);
    backMainView = null;
  }
}
