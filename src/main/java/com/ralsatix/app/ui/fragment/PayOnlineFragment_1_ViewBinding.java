/*
 * Binds a PayOnlineFragment_1's four pay rows, their radio buttons and the price and intro texts.
 * It also attaches click listeners to the rows and the recharge button. Each row is both a
 * fragment field and a click target, so it is looked up once, cast into the fragment field, and
 * its uncast reference kept here for unbind. The radio buttons and text views only get fields,
 * with no listener. unbind nulls the fragment's ten view fields, detaches all five listeners, and
 * throws if called twice.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.PayOnlineZfbGroupClickListener;
import unnamed.PayOnlineWxGroupClickListener;
import unnamed.PayOnlineFragmentClickListener;
import unnamed.PayOnlineFragmentTapListener;
import unnamed.PayOnlineRechargeClickListener;

public class PayOnlineFragment_1_ViewBinding implements Unbinder {
  public PayOnlineFragment_1 target;

  public View zfbGroupView;

  public View wxGroupView;

  public View ysfGroupView;

  public View ylGroupView;

  public View onlineRechargeView;

  @UiThread
  public PayOnlineFragment_1_ViewBinding(final PayOnlineFragment_1 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the description names the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.zfb_group, "field 'zfbGroup' and method 'onClick'");
    target.zfbGroup = Utils.castView(view, R.id.zfb_group, "field 'zfbGroup'", RelativeLayout.class);
    zfbGroupView = view;
    view.setOnClickListener(new PayOnlineZfbGroupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wx_group, "field 'wxGroup' and method 'onClick'");
    target.wxGroup = Utils.castView(view, R.id.wx_group, "field 'wxGroup'", RelativeLayout.class);
    wxGroupView = view;
    view.setOnClickListener(new PayOnlineWxGroupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ysf_group, "field 'ysfGroup' and method 'onClick'");
    target.ysfGroup = Utils.castView(view, R.id.ysf_group, "field 'ysfGroup'", RelativeLayout.class);
    ysfGroupView = view;
    view.setOnClickListener(new PayOnlineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.yl_group, "field 'ylGroup' and method 'onClick'");
    target.ylGroup = Utils.castView(view, R.id.yl_group, "field 'ylGroup'", RelativeLayout.class);
    ylGroupView = view;
    view.setOnClickListener(new PayOnlineFragmentTapListener(this, target));
    // The radio buttons are bound apart from their rows. selectPay in the fragment reads these
    // four fields directly, so they must be set before any row is clicked.
    target.zfbRB = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'zfbRB'", RadioButton.class);
    target.wxRB = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'wxRB'", RadioButton.class);
    target.ysfRB = Utils.findRequiredViewAsType(source, R.id.rb_ysf, "field 'ysfRB'", RadioButton.class);
    target.ylRB = Utils.findRequiredViewAsType(source, R.id.rb_yl, "field 'ylRB'", RadioButton.class);
    // updatePriceInfo writes to these two fields without a null check, so they must be bound
    // before a VipPkg event arrives.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.vip_value, "field 'priceTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_intro, "field 'introTv'", TextView.class);
    // The recharge button is only a click target, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_online_recharge, "method 'onClick'");
    onlineRechargeView = view;
    view.setOnClickListener(new PayOnlineRechargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the binding mark itself cleared before it touches the fragment.
    PayOnlineFragment_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's row, radio and text fields are null, so fragment code that touches
    // them after unbind would fail.
    target.zfbGroup = null;
    target.wxGroup = null;
    target.ysfGroup = null;
    target.ylGroup = null;
    target.zfbRB = null;
    target.wxRB = null;
    target.ysfRB = null;
    target.ylRB = null;
    target.priceTv = null;
    target.introTv = null;

    // Each listener was built with this binding and the fragment. Removing it stops the view from
    // calling into them after unbind.
    zfbGroupView.setOnClickListener(null);
    zfbGroupView = null;
    wxGroupView.setOnClickListener(null);
    wxGroupView = null;
    ysfGroupView.setOnClickListener(null);
    ysfGroupView = null;
    ylGroupView.setOnClickListener(null);
    ylGroupView = null;
    onlineRechargeView.setOnClickListener(null);
    onlineRechargeView = null;
  }
}
