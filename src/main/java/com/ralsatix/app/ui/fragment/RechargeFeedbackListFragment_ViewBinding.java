/*
 * Binds the two views RechargeFeedbackListFragment needs, its RecyclerView and SmartRefreshLayout,
 * as required views of those types, and nulls them in unbind. No listeners are attached, so
 * unbinding only clears the fragment's fields. A second unbind throws because target is already
 * null.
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

public class RechargeFeedbackListFragment_ViewBinding implements Unbinder {
  public RechargeFeedbackListFragment target;

  @UiThread
  public RechargeFeedbackListFragment_ViewBinding(RechargeFeedbackListFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeFeedbackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
