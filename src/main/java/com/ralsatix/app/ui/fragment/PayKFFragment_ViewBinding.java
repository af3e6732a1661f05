/*
 * Attaches click listeners to the three action views of a PayKFFragment layout and removes them in
 * unbind. The fragment gets no view fields here, so only the binding keeps these views.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.PayKFFragmentClickListener;
import unnamed.PayKFFragmentClickListener2;
import unnamed.PayKFRechargeClickListener;

public class PayKFFragment_ViewBinding implements Unbinder {
  public PayKFFragment target;

  public View orderView;

  public View feedbackView;

  public View kfRechargeView;

  /**
   * findRequiredView throws if any of the three ids is missing from source, naming the expected
   * method in the message.
   */
  @UiThread
  public PayKFFragment_ViewBinding(final PayKFFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rly_order, "method 'onClick'");
    orderView = view;
    view.setOnClickListener(new PayKFFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rly_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new PayKFFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_kf_recharge, "method 'onClick'");
    kfRechargeView = view;
    view.setOnClickListener(new PayKFRechargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws. target is cleared before the listeners, so
    // that null state alone marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    orderView.setOnClickListener(null);
    orderView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    kfRechargeView.setOnClickListener(null);
    kfRechargeView = null;
  }
}
