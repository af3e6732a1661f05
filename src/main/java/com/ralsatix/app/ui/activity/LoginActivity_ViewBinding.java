/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up each required view by
 * resource id and stores typed references in the activity's fields. It also attaches click
 * listeners, and one text watcher, each built from this binding and the activity. The views that
 * carry a listener are also kept in this binding so that unbind can detach exactly those
 * listeners. The constructor runs on the UI thread, and unbind may run once afterwards; a second
 * call throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.LoginButtonClickListener;
import unnamed.LoginClearUserNameListener;
import unnamed.LoginForgotPwdListener;
import unnamed.LoginHidePwdListener;
import unnamed.LoginRegisterDebounceClickListener;
import unnamed.LoginSelectAreaListener;
import unnamed.LoginUserNameWatcher;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  public LoginActivity target;

  /**
   * This and the other View fields below hold only views that got a listener. Each is assigned in
   * the constructor and nulled in unbind after its listener is removed.
   */
  public View viewClear;

  public View viewHide;

  /**
   * Kept because removeTextChangedListener must be given the same watcher instance that was added.
   */
  public TextWatcher usernameWatcher;

  public View viewUsername;

  public View viewRegister;

  public View viewLogin;

  public View viewForgotPwd;

  public View viewSelectArea;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from source, and the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'clearUserNameView' and method 'onClick'");
    // castView fails if the found view is not an ImageView, so a layout change of view type
    // surfaces here.
    target.clearUserNameView = Utils.castView(view, R.id.iv_clear, "field 'clearUserNameView'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new LoginClearUserNameListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'hidePwdView' and method 'onClick'");
    target.hidePwdView = Utils.castView(view, R.id.iv_hide, "field 'hidePwdView'", ImageView.class);
    viewHide = view;
    view.setOnClickListener(new LoginHidePwdListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_username, "field 'usernameEditText' and method 'onUserNameChange'");
    target.usernameEditText = Utils.castView(view, R.id.et_username, "field 'usernameEditText'", EditText.class);
    viewUsername = view;
    usernameWatcher = new LoginUserNameWatcher(this, target);
    ((TextView) view).addTextChangedListener(usernameWatcher);
    // Views with no listener are found and cast in one step and are not kept here, so unbind only
    // nulls the activity field for them.
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'pwdEditText'", EditText.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onRegisterClicked'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new LoginRegisterDebounceClickListener(this, target));
    // The login button only gets a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'onClick'");
    viewForgotPwd = view;
    view.setOnClickListener(new LoginForgotPwdListener(this, target));
    view = Utils.findRequiredView(source, R.id.rvSelectArea, "method 'onViewClicked'");
    viewSelectArea = view;
    view.setOnClickListener(new LoginSelectAreaListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind; by then every view field below is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearUserNameView = null;
    target.hidePwdView = null;
    target.usernameEditText = null;
    target.pwdEditText = null;
    target.llLogin = null;
    target.rlRoot = null;
    target.tvArea = null;
    target.mTvRegister = null;

    // The listeners were built with this binding and the activity, so clearing them stops the
    // views from holding those objects.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewHide.setOnClickListener(null);
    viewHide = null;
    ((TextView) viewUsername).removeTextChangedListener(usernameWatcher);
    usernameWatcher = null;
    viewUsername = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgotPwd.setOnClickListener(null);
    viewForgotPwd = null;
    viewSelectArea.setOnClickListener(null);
    viewSelectArea = null;
  }
}
