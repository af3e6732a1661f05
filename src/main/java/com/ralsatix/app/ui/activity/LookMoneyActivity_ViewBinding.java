/*
 * Binds LookMoneyActivity to its layout. The constructor fills the activity's six display fields
 * and attaches click listeners to the start and earnings views. It keeps those two views so that
 * unbind can remove the listeners. unbind then clears every field it set. A second unbind throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import unnamed.LookMoneyClickListener;
import unnamed.LookMoneyStartClickListener;

public class LookMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to reject a second call.
   */
  public LookMoneyActivity target;

  /**
   * Held only so unbind can clear the click listener on the start_money_rly view.
   */
  public View viewStartMoney;

  public View viewLookEarnings;

  @UiThread
  public LookMoneyActivity_ViewBinding(LookMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. A layout edit that
    // drops or retypes one of these views fails here at bind time.
    target.mPosterImg = Utils.findRequiredViewAsType(source, R.id.poster_img, "field 'mPosterImg'", ImageView.class);
    target.tvReward1 = Utils.findRequiredViewAsType(source, R.id.tv_reward_1, "field 'tvReward1'", TextView.class);
    target.tvReward2 = Utils.findRequiredViewAsType(source, R.id.tv_reward_2, "field 'tvReward2'", TextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", ShapeTextView.class);
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des_1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'tvDes2'", TextView.class);
    // The start_money_rly view gets only a listener; no activity field stores it.
    view = Utils.findRequiredView(source, R.id.start_money_rly, "method 'onClick'");
    viewStartMoney = view;
    view.setOnClickListener(new LookMoneyStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.look_earnings, "method 'onClick'");
    viewLookEarnings = view;
    view.setOnClickListener(new LookMoneyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMoneyActivity target = this.target;
    // Guard against double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterImg = null;
    target.tvReward1 = null;
    target.tvReward2 = null;
    target.tvExample = null;
    target.tvDes1 = null;
    target.tvDes2 = null;

    // Both listeners were built with the binding and the activity; clearing them releases those
    // references from the views.
    viewStartMoney.setOnClickListener(null);
    viewStartMoney = null;
    viewLookEarnings.setOnClickListener(null);
    viewLookEarnings = null;
  }
}
