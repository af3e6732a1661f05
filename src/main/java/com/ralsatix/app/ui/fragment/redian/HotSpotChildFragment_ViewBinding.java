/*
 * Assigns HotSpotChildFragment's recycler view and refresh layout from the inflated layout. The
 * fragment's initViews uses both, so binding has to happen before it. unbind nulls them again and
 * throws if called twice.
 */
package com.ralsatix.app.ui.fragment.redian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class HotSpotChildFragment_ViewBinding implements Unbinder {
  public HotSpotChildFragment target;

  @UiThread
  public HotSpotChildFragment_ViewBinding(HotSpotChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSpotChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second call fails at the check above rather than
    // going on.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
