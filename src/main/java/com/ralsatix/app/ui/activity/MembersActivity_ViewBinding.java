/*
 * Binds MembersActivity's grid and super-VIP button by resource id and attaches a click listener
 * to the button. The button is kept here so that unbind can detach the listener. unbind then
 * clears both activity fields, and a second call throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.MembersSuperVipClickListener;

public class MembersActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to reject a second call.
   */
  public MembersActivity target;

  public View viewSuperVip;

  @UiThread
  public MembersActivity_ViewBinding(MembersActivity target, View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // The button is both stored in the activity field and given a listener, so the lookup names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_super_vip, "field 'mBtnSuperVip' and method 'onViewClicked'");
    target.mBtnSuperVip = Utils.castView(view, R.id.btn_super_vip, "field 'mBtnSuperVip'", Button.class);
    viewSuperVip = view;
    view.setOnClickListener(new MembersSuperVipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersActivity target = this.target;
    // Guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mBtnSuperVip = null;

    // Clearing the listener releases the binding and activity it was built with.
    viewSuperVip.setOnClickListener(null);
    viewSuperVip = null;
  }
}
