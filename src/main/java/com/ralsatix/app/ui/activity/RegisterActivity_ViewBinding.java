/*
 * Connects the registration layout's views to fields of RegisterActivity, and attaches click
 * listeners and text watchers to some of them, each built from this binding and the target
 * activity. The constructor finds every view in the source hierarchy. ButterKnife's required
 * lookups throw if an id is absent or a view has the wrong type, so a layout that drops one of
 * these ids fails at bind time. Views that carry a listener are also kept in fields here so unbind
 * can detach them later. unbind may run once after construction; a second call throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.ClearPhoneClickListener;
import unnamed.GetCodeClickListener;
import unnamed.LoginClickListener;
import unnamed.ProtocolClickListener;
import unnamed.RegisterClickListener;
import unnamed.RegisterDebounceClickListener;
import unnamed.RegisterPhoneWatcher;
import unnamed.RegisterTextWatcher;
import unnamed.RegisterClickListener2;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as released and makes any further unbind
   * call throw.
   */
  public RegisterActivity target;

  /**
   * Views with listeners are held here as well as on the target, because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  public View viewPhoneClear;

  public View viewHide;

  public View viewPhoneNum;

  /**
   * Kept so that unbind can remove exactly this watcher instance; removeTextChangedListener only
   * removes the same object that was added.
   */
  public TextWatcher phoneNumWatcher;

  public View viewGetCode;

  public View viewLogin;

  public View viewRegister;

  public View viewProtocol;

  public View viewSelectArea;

  public View viewUserName;

  public TextWatcher userNameWatcher;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Reused for each view that also needs a listener: the raw View is found once, cast for the
    // target field, stored for unbind, then wired.
    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view type does not match.
    target.clearUserNameView = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'clearUserNameView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'clearPhoneView' and method 'onClick'");
    target.clearPhoneView = Utils.castView(view, R.id.iv_phone_clear, "field 'clearPhoneView'", ImageView.class);
    viewPhoneClear = view;
    view.setOnClickListener(new ClearPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'hidePwdView' and method 'onClick'");
    target.hidePwdView = Utils.castView(view, R.id.iv_hide, "field 'hidePwdView'", ImageView.class);
    viewHide = view;
    view.setOnClickListener(new RegisterDebounceClickListener(this, target));
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'pwdEditText'", EditText.class);
    target.inviteCodeEditText = Utils.findRequiredViewAsType(source, R.id.et_invitecode, "field 'inviteCodeEditText'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_register, "field 'checkBox'", AppCompatCheckBox.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etPhoneNum, "field 'etPhoneNum' and method 'onPhoneNumChange'");
    target.etPhoneNum = Utils.castView(view, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    viewPhoneNum = view;
    // The watcher is stored before it is added, so the same instance is available for removal in
    // unbind.
    phoneNumWatcher = new RegisterPhoneWatcher(this, target);
    ((TextView) view).addTextChangedListener(phoneNumWatcher);
    target.radioMan = Utils.findRequiredViewAsType(source, R.id.radioMan, "field 'radioMan'", RadioButton.class);
    target.radioWoman = Utils.findRequiredViewAsType(source, R.id.radioWoman, "field 'radioWoman'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onLoginClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    // These views are bound only for their listeners. The activity gets no field for them, so this
    // binding is the only holder of the references.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    viewProtocol = view;
    view.setOnClickListener(new ProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rvSelectArea, "method 'onViewClicked'");
    viewSelectArea = view;
    view.setOnClickListener(new RegisterClickListener2(this, target));
    // The username field is found as a plain View and cast to TextView for the watcher, so the
    // layout must supply a TextView subclass under this id or the cast throws.
    view = Utils.findRequiredView(source, R.id.et_username, "method 'onUserNameChange'");
    viewUserName = view;
    userNameWatcher = new RegisterTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(userNameWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is reset, so the target's fields can still be nulled
    // afterwards.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views of the bound layout.
    target.clearUserNameView = null;
    target.clearPhoneView = null;
    target.hidePwdView = null;
    target.pwdEditText = null;
    target.inviteCodeEditText = null;
    target.checkBox = null;
    target.tvArea = null;
    target.etPhoneNum = null;
    target.radioMan = null;
    target.radioWoman = null;
    target.radioGroup = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvLogin = null;

    // Each listener is removed before its view reference is dropped, because the view itself may
    // outlive this binding.
    viewPhoneClear.setOnClickListener(null);
    viewPhoneClear = null;
    viewHide.setOnClickListener(null);
    viewHide = null;
    ((TextView) viewPhoneNum).removeTextChangedListener(phoneNumWatcher);
    phoneNumWatcher = null;
    viewPhoneNum = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewSelectArea.setOnClickListener(null);
    viewSelectArea = null;
    ((TextView) viewUserName).removeTextChangedListener(userNameWatcher);
    userNameWatcher = null;
    viewUserName = null;
  }
}
