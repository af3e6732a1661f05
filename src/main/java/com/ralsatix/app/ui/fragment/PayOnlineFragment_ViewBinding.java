/*
 * Binds a PayOnlineFragment to its inflated layout and later undoes the binding. The constructor
 * finds three required views by id and stores them in the fragment's fields. It also attaches
 * click listeners to two more views and keeps those views here, so unbind can detach the
 * listeners. unbind clears everything once; a second call finds target null and throws.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.PayOnlineClickListener;
import unnamed.PayOnlineClickListener2;

public class PayOnlineFragment_ViewBinding implements Unbinder {
  public PayOnlineFragment target;

  public View onlineRechargeView;

  public View feedbackView;

  @UiThread
  public PayOnlineFragment_ViewBinding(final PayOnlineFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.vip_value, "field 'priceTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_intro, "field 'introTv'", TextView.class);
    // This view is only given a listener and is kept in onlineRechargeView; each listener receives
    // both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.btn_online_recharge, "method 'onClick'");
    onlineRechargeView = view;
    view.setOnClickListener(new PayOnlineClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rly_to_kf_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new PayOnlineClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOnlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.priceTv = null;
    target.introTv = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // fragment through them.
    onlineRechargeView.setOnClickListener(null);
    onlineRechargeView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
