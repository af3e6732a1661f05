/*
 * Wires a RechargeFeedbackFragment to its inflated layout and undoes it in unbind. Nine views are
 * found as required views of fixed types and stored only in the fragment's fields. The three
 * ShapeTextView buttons are each looked up once as a plain View, cast into a fragment field, given
 * a listener and kept here. Three further clickable views are kept only by this binding. Every
 * listener is built from this binding and the fragment, and unbind may run once.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import unnamed.RechargeFeedbackFragmentClickListener;
import unnamed.LessArriveClickListener;
import unnamed.MoreArriveClickListener;
import unnamed.SelectOrderClickListener;
import unnamed.SelectPhoneClickListener;
import unnamed.SubmitClickListener;

public class RechargeFeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  public RechargeFeedbackFragment target;

  /**
   * The six View fields exist so unbind can detach listeners. selectOrderView, selectPhoneView and
   * submitView have no counterpart in the fragment.
   */
  public View noArriveView;

  public View lessArriveView;

  public View moreArriveView;

  public View selectOrderView;

  public View selectPhoneView;

  public View submitView;

  @UiThread
  public RechargeFeedbackFragment_ViewBinding(final RechargeFeedbackFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type, so a layout change shows up when the binding is created.
    target.orderTypeRly = Utils.findRequiredViewAsType(source, R.id.rly_order_type, "field 'orderTypeRly'", RelativeLayout.class);
    target.orderTimeRly = Utils.findRequiredViewAsType(source, R.id.rly_order_time, "field 'orderTimeRly'", RelativeLayout.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'orderIdTv'", TextView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'orderNameTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTimeTv'", TextView.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameET'", EditText.class);
    target.accountET = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'accountET'", EditText.class);
    target.albumIv = Utils.findRequiredViewAsType(source, R.id.iv_album, "field 'albumIv'", ImageView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_no_arrive, "field 'noArriveTv' and method 'onClick'");
    target.noArriveTv = Utils.castView(view, R.id.tv_no_arrive, "field 'noArriveTv'", ShapeTextView.class);
    noArriveView = view;
    view.setOnClickListener(new RechargeFeedbackFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_recharge_less, "field 'lessArriveTv' and method 'onClick'");
    target.lessArriveTv = Utils.castView(view, R.id.tv_recharge_less, "field 'lessArriveTv'", ShapeTextView.class);
    lessArriveView = view;
    view.setOnClickListener(new LessArriveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_recharge_more, "field 'moreArriveTv' and method 'onClick'");
    target.moreArriveTv = Utils.castView(view, R.id.tv_recharge_more, "field 'moreArriveTv'", ShapeTextView.class);
    moreArriveView = view;
    view.setOnClickListener(new MoreArriveClickListener(this, target));
    // Only a listener is needed here, so the view is not cast or stored in the fragment.
    view = Utils.findRequiredView(source, R.id.rly_select_order, "method 'onClick'");
    selectOrderView = view;
    view.setOnClickListener(new SelectOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_phone, "method 'onClick'");
    selectPhoneView = view;
    view.setOnClickListener(new SelectPhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null. Methods such as setArriveType,
    // buildSubmitParams and showOrder must not run until a new binding exists.
    target.orderTypeRly = null;
    target.orderTimeRly = null;
    target.orderIdTv = null;
    target.orderNameTv = null;
    target.orderTimeTv = null;
    target.nameET = null;
    target.accountET = null;
    target.albumIv = null;
    target.contentEt = null;
    target.noArriveTv = null;
    target.lessArriveTv = null;
    target.moreArriveTv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the fragment through their listeners.
    noArriveView.setOnClickListener(null);
    noArriveView = null;
    lessArriveView.setOnClickListener(null);
    lessArriveView = null;
    moreArriveView.setOnClickListener(null);
    moreArriveView = null;
    selectOrderView.setOnClickListener(null);
    selectOrderView = null;
    selectPhoneView.setOnClickListener(null);
    selectPhoneView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
