/*
 * Looks up the title bar, result grid and refresh layout in the given root view and stores them in
 * the activity's fields; unbind clears those fields and the held activity.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralsatix.app.widget.XRecyclerView;
import com.xxys1.app.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  public ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type, and names the field
    // in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
