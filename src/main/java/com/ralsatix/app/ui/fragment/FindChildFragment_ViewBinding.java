/*
 * Looks up the period indicator, refresh layout and list by id in the fragment's view, assigns
 * them to the fragment, and clears them in unbind.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindChildFragment_ViewBinding implements Unbinder {
  public FindChildFragment target;

  @UiThread
  public FindChildFragment_ViewBinding(FindChildFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has a different type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindChildFragment target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
