/*
 * Binds MembersRechargeActivity's grid, tab layout and pager by resource id and attaches a click
 * listener to the helper view. The helper view is kept so unbind can detach that listener. unbind
 * then nulls the three activity fields, and a second call throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.tablayout.XTabLayout;
import com.xxys1.app.R;

import unnamed.MembersRechargeClickListener;

public class MembersRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to reject a second call.
   */
  public MembersRechargeActivity target;

  /**
   * Held only so unbind can clear the listener on the tv_helper view.
   */
  public View viewHelper;

  @UiThread
  public MembersRechargeActivity_ViewBinding(MembersRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view is not of the stated type.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The helper view gets only a listener; no activity field stores it.
    view = Utils.findRequiredView(source, R.id.tv_helper, "method 'onViewClicked'");
    viewHelper = view;
    view.setOnClickListener(new MembersRechargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersRechargeActivity target = this.target;
    // Guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.tablayout = null;
    target.viewPager = null;

    // Clearing the listener releases the binding and activity it was constructed with.
    viewHelper.setOnClickListener(null);
    viewHelper = null;
  }
}
