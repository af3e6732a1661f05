/*
 * Assigns MyFeedbackRecordsActivity's list and refresh layout from the inflated layout and clears
 * them in unbind. Both lookups are required and throw if the id is missing or the view has another
 * type.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class MyFeedbackRecordsActivity_ViewBinding implements Unbinder {
  public MyFeedbackRecordsActivity target;

  @UiThread
  public MyFeedbackRecordsActivity_ViewBinding(MyFeedbackRecordsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedbackRecordsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
