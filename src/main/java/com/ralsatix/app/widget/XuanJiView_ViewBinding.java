/*
 * Assigns XuanJiView's gridJi field from the grid_ji view and nulls it on unbind. A second unbind
 * throws because target is already cleared.
 */
package com.ralsatix.app.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class XuanJiView_ViewBinding implements Unbinder {
  public XuanJiView target;

  @UiThread
  public XuanJiView_ViewBinding(XuanJiView target, View source) {
    this.target = target;

    // Throws at bind time if grid_ji is missing or is not a GridView.
    target.gridJi = Utils.findRequiredViewAsType(source, R.id.grid_ji, "field 'gridJi'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanJiView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridJi = null;
  }
}
