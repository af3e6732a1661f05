/*
 * Binds the look-record fragment's views by id into its public fields and puts click listeners on
 * the two bottom-bar buttons; unbind undoes both steps. Each required lookup throws if the layout
 * lacks the id, so a layout change fails at bind time and not later.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

import unnamed.CancelSelectClickListener;
import unnamed.LookRecordClickListener;

public class LookRecordFragment_ViewBinding implements Unbinder {
  public LookRecordFragment target;

  /**
   * Both button views are kept so that unbind can clear their listeners after the fragment's own
   * fields have been set to null.
   */
  public View cancelSelectView;

  public View deleteSelectView;

  @UiThread
  public LookRecordFragment_ViewBinding(final LookRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelSelect, "field 'tvCancelSelect' and method 'onViewClicked'");
    target.tvCancelSelect = Utils.castView(view, R.id.tvCancelSelect, "field 'tvCancelSelect'", TextView.class);
    cancelSelectView = view;
    // Each listener is built with both this binding and the target fragment.
    view.setOnClickListener(new CancelSelectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDeleteSelect, "field 'tvDeleteSelect' and method 'onViewClicked'");
    target.tvDeleteSelect = Utils.castView(view, R.id.tvDeleteSelect, "field 'tvDeleteSelect'", TextView.class);
    deleteSelectView = view;
    view.setOnClickListener(new LookRecordClickListener(this, target));
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);
    target.emptyRly = Utils.findRequiredViewAsType(source, R.id.empty_rly, "field 'emptyRly'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookRecordFragment target = this.target;
    // target doubles as the "still bound" flag, so a second unbind call throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCancelSelect = null;
    target.tvDeleteSelect = null;
    target.llBottom = null;
    target.emptyRly = null;
    target.mRefreshLayout = null;

    // The listeners were built with this binding and the fragment, so clearing them keeps the
    // views from holding on to either one.
    cancelSelectView.setOnClickListener(null);
    cancelSelectView = null;
    deleteSelectView.setOnClickListener(null);
    deleteSelectView = null;
  }
}
