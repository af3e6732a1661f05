/*
 * Assigns MoreVideoActivity's title bar, grid and refresh layout from the root view by id, with
 * each lookup required and type-checked, and nulls them on unbind. The grid is looked up under the
 * id RecyclerView, while the field is named recyclerView.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class MoreVideoActivity_ViewBinding implements Unbinder {
  public MoreVideoActivity target;

  @UiThread
  public MoreVideoActivity_ViewBinding(MoreVideoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreVideoActivity target = this.target;
    // Clearing target first makes unbind a one-time call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
