/*
 * Attaches a click listener to PromotMethodActivity's btn_promote view and removes it on unbind;
 * no activity fields are bound.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.PromotMethodClickListener;

public class PromotMethodActivity_ViewBinding implements Unbinder {
  public PromotMethodActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  public View promoteButton;

  @UiThread
  public PromotMethodActivity_ViewBinding(final PromotMethodActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_promote, "method 'onViewClicked'");
    promoteButton = view;
    view.setOnClickListener(new PromotMethodClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Here the field itself is tested and cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    promoteButton.setOnClickListener(null);
    promoteButton = null;
  }
}
