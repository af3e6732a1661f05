/*
 * Wires the views of ForgetPwdActivity's layout into its public fields and attaches listeners, in
 * the ButterKnife binding style. The constructor looks up each view by id, fails if a required
 * view is missing, casts it, and keeps its own reference to every view that gets a listener.
 * unbind later uses those references to detach the listeners, and it nulls the activity's fields.
 * unbind may run only once: it clears target and throws on a second call.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.ClearClickListener;
import unnamed.ForgetPwdClickListener;
import unnamed.ForgetPwdClickListener2;
import unnamed.GetCodeClickListener2;
import unnamed.UserNameTextWatcher;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  public ForgetPwdActivity target;

  /**
   * Kept so unbind can remove the same watcher from the same view.
   */
  public View usernameView;

  public TextWatcher usernameTextWatcher;

  public View clearView;

  public View getCodeView;

  public View selectAreaView;

  public View nextView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.et_username, "field 'mEtUsername' and method 'onUserNameChange'");
    target.mEtUsername = Utils.castView(view, R.id.et_username, "field 'mEtUsername'", EditText.class);
    usernameView = view;
    // The watcher is held in a field because removeTextChangedListener needs the same instance
    // that was added.
    usernameTextWatcher = new UserNameTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(usernameTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new GetCodeClickListener2(this, target));
    target.mTvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'mTvSendTip'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'mTvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rvSelectArea, "field 'mRvSelectArea' and method 'onViewClicked'");
    target.mRvSelectArea = Utils.castView(view, R.id.rvSelectArea, "field 'mRvSelectArea'", RelativeLayout.class);
    selectAreaView = view;
    view.setOnClickListener(new ForgetPwdClickListener2(this, target));
    // The next button is bound only for its click listener, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new ForgetPwdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a binding that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mIvClear = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvSendTip = null;
    target.mTvArea = null;
    target.mRvSelectArea = null;

    ((TextView) usernameView).removeTextChangedListener(usernameTextWatcher);
    usernameTextWatcher = null;
    usernameView = null;
    // Clearing each click listener detaches the listener objects that were built with the
    // activity.
    clearView.setOnClickListener(null);
    clearView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
