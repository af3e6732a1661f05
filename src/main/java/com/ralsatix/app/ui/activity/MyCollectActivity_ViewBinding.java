/*
 * Connects MyCollectActivity's view fields to the inflated layout, gives the two bottom-bar labels
 * click listeners, and undoes all of it in unbind. Every lookup in the constructor is required, so
 * it must run against a layout that contains all seven ids, and unbind can run only once.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

import unnamed.CancelSelectClickListener;
import unnamed.DeleteSelectClickListener;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as used up.
   */
  public MyCollectActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  public View viewDeleteSelect;

  public View viewCancelSelect;

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDeleteSelect, "field 'tvDeleteSelect' and method 'onViewClicked'");
    target.tvDeleteSelect = Utils.castView(view, R.id.tvDeleteSelect, "field 'tvDeleteSelect'", TextView.class);
    viewDeleteSelect = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new DeleteSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvCancelSelect, "field 'tvCancelSelect' and method 'onViewClicked'");
    target.tvCancelSelect = Utils.castView(view, R.id.tvCancelSelect, "field 'tvCancelSelect'", TextView.class);
    viewCancelSelect = view;
    view.setOnClickListener(new CancelSelectClickListener(this, target));
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);
    target.emptyRly = Utils.findRequiredViewAsType(source, R.id.empty_rly, "field 'emptyRly'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvDeleteSelect = null;
    target.tvCancelSelect = null;
    target.llBottom = null;
    target.emptyRly = null;
    target.refreshLayout = null;

    viewDeleteSelect.setOnClickListener(null);
    viewDeleteSelect = null;
    viewCancelSelect.setOnClickListener(null);
    viewCancelSelect = null;
  }
}
