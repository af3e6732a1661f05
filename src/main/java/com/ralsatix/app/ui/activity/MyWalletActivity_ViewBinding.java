/*
 * Binds MyWalletActivity's two text fields and gives five clickable rows their own listener
 * objects, keeping each row view so unbind can detach its listener. unbind detaches every
 * listener, clears the activity's fields and throws if called twice.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.MyWalletActionClickListener;
import unnamed.MyWalletBackClickListener;
import unnamed.MyWalletClickListener;
import unnamed.MyWalletClickListener2;
import unnamed.PromoteClickListener;

public class MyWalletActivity_ViewBinding implements Unbinder {
  public MyWalletActivity target;

  /**
   * The five view fields exist only so unbind can remove the listeners set in the constructor.
   */
  public View cashView;

  public View vipView;

  public View earnRecordView;

  public View promoteView;

  public View nowPromoteView;

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each view is stored in its field right
    // after lookup so its listener can later be removed.
    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names onViewClicked only
    // for that error message.
    view = Utils.findRequiredView(source, R.id.rl_cash, "method 'onViewClicked'");
    cashView = view;
    view.setOnClickListener(new MyWalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
    vipView = view;
    view.setOnClickListener(new MyWalletBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_earn_record, "method 'onViewClicked'");
    earnRecordView = view;
    view.setOnClickListener(new MyWalletActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_promote, "method 'onViewClicked'");
    promoteView = view;
    view.setOnClickListener(new PromoteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_now_promote, "method 'onViewClicked'");
    nowPromoteView = view;
    view.setOnClickListener(new MyWalletClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvCoin = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects built with this binding and the activity.
    cashView.setOnClickListener(null);
    cashView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    earnRecordView.setOnClickListener(null);
    earnRecordView = null;
    promoteView.setOnClickListener(null);
    promoteView = null;
    nowPromoteView.setOnClickListener(null);
    nowPromoteView = null;
  }
}
