/*
 * Wires the email binding screen to its layout. It finds the username field, clear icon and next
 * button, and stores the first two in the activity. It attaches a text watcher and two click
 * listeners that call back into the activity. The wired views are also kept here so unbind can
 * detach each listener and null every field; unbind throws if the bindings are already cleared.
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

import unnamed.BindEmailTextWatcher;
import unnamed.BindEmailClickListener;
import unnamed.BindEmailViewClickListener;

public class BindEmailActivity_ViewBinding implements Unbinder {
  public BindEmailActivity target;

  public View etUsernameView;

  public TextWatcher usernameWatcher;

  public View clearView;

  public View nextView;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_username, "field 'mEtUsername' and method 'onUserNameChange'");
    target.mEtUsername = Utils.castView(view, R.id.et_username, "field 'mEtUsername'", EditText.class);
    etUsernameView = view;
    // The watcher is held in a field because removeTextChangedListener in unbind needs the same
    // instance that was added.
    usernameWatcher = new BindEmailTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(usernameWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new BindEmailClickListener(this, target));
    // The next button only needs a click listener and has no activity field, so it is tracked only
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new BindEmailViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mIvClear = null;

    ((TextView) etUsernameView).removeTextChangedListener(usernameWatcher);
    usernameWatcher = null;
    etUsernameView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
