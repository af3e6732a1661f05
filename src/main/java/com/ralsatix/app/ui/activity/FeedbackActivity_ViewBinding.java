/*
 * Wires the feedback form. It finds the message box, the counter and the type container, attaches
 * a text watcher to the box and a click listener to the submit button. It keeps the box, the
 * watcher and the button so that unbind can detach exactly what it attached before clearing the
 * activity's fields.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.FeedbackTextWatcher;
import unnamed.FeedbackSubmitClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View contentView;

  public TextWatcher textWatcher;

  public View commitButton;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_content, "field 'editText' and method 'onTextChange'");
    target.editText = Utils.castView(view, R.id.et_content, "field 'editText'", EditText.class);

    // The view and the watcher are kept because removeTextChangedListener needs the same instance
    // that was added.
    contentView = view;
    textWatcher = new FeedbackTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(textWatcher);
    target.textNumView = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'textNumView'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", FrameLayout.class);

    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onSubmitClick'");
    commitButton = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.textNumView = null;
    target.typeLayout = null;

    ((TextView) contentView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    contentView = null;

    // Clearing the listener drops the button's reference to it; the listener was built with this
    // binding and the activity.
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}
