/*
 * Connects the phone binding screen to its layout. The username field, clear icon and area label
 * are stored in the activity, and the field gets a text watcher. The clear icon, next button and
 * area-selector row each get a click listener that forwards to the activity. Views carrying
 * listeners are kept here so unbind can remove each listener before nulling the fields; calling
 * unbind twice throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.BindPhoneTextWatcher;
import unnamed.BindPhoneClearClickListener;
import unnamed.BindPhoneNextClickListener;
import unnamed.BindPhoneAreaClickListener;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public View etUsernameView;

  public TextWatcher usernameWatcher;

  public View clearView;

  public View nextView;

  public View areaView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_username, "field 'mEtUsername' and method 'onUserNameChange'");
    target.mEtUsername = Utils.castView(view, R.id.et_username, "field 'mEtUsername'", EditText.class);
    etUsernameView = view;
    usernameWatcher = new BindPhoneTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(usernameWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new BindPhoneClearClickListener(this, target));
    // The area label has no listener, so only the activity field holds it and unbind just nulls
    // that field.
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new BindPhoneNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rvSelectArea, "method 'onViewClicked'");
    areaView = view;
    view.setOnClickListener(new BindPhoneAreaClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mIvClear = null;
    target.mTvArea = null;

    ((TextView) etUsernameView).removeTextChangedListener(usernameWatcher);
    usernameWatcher = null;
    etUsernameView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
