/*
 * Binds MyPromoteActivity's text view, recycler list and refresh layout to views found under a
 * source view, and clears those three fields again on unbind.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class MyPromoteActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; it becomes null after the first unbind.
   */
  public MyPromoteActivity target;

  @UiThread
  public MyPromoteActivity_ViewBinding(MyPromoteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // error message.
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRecyclerview, "field 'easyRecyclerView'", EasyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPromoteActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_all = null;
    target.easyRecyclerView = null;
    target.refreshLayout = null;
  }
}
