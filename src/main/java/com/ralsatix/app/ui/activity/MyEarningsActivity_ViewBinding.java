/*
 * Assigns MyEarningsActivity's list, refresh layout and three total labels from the inflated
 * layout, and clears them again in unbind.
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

public class MyEarningsActivity_ViewBinding implements Unbinder {
  public MyEarningsActivity target;

  @UiThread
  public MyEarningsActivity_ViewBinding(MyEarningsActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type throws from the
    // constructor with the field named in the message.
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRecyclerview, "field 'easyRecyclerView'", EasyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEarningsActivity target = this.target;
    // unbind works once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyRecyclerView = null;
    target.refreshLayout = null;
    target.tvFriends = null;
    target.tvActive = null;
    target.tvAll = null;
  }
}
