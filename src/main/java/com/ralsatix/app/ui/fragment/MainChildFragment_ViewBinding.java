/*
 * Looks up the recycler and refresh layout by id into the home tab fragment's fields; unbind sets
 * both back to null.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class MainChildFragment_ViewBinding implements Unbinder {
  public MainChildFragment target;

  @UiThread
  public MainChildFragment_ViewBinding(MainChildFragment target, View source) {
    this.target = target;

    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.homeRecycler, "field 'homeRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainChildFragment target = this.target;
    // target serves as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecycler = null;
    target.refreshLayout = null;
  }
}
