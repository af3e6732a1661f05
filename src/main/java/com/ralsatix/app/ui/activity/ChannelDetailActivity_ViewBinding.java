/*
 * Binds ChannelDetailActivity's list, refresh layout, title bar and like icon from the activity's
 * view. unbind nulls the same four fields and throws if it runs a second time. No click listeners
 * are bound here; the activity attaches its own header and list listeners.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class ChannelDetailActivity_ViewBinding implements Unbinder {
  public ChannelDetailActivity target;

  @UiThread
  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // This iv_like is looked up in the activity view; the header inflated later has its own
    // iv_like, which the activity finds separately as favoriteIv.
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'likeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelDetailActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.titleBar = null;
    target.likeIv = null;
  }
}
