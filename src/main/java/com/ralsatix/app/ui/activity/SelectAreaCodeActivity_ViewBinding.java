/*
 * Binds the area-code layout. The list and index view go into SelectAreaCodeActivity fields, and
 * each of the four shortcut buttons gets its own click listener built from this binding and the
 * target. Required lookups throw if an id is missing or a view has the wrong type. unbind clears
 * the fields and listeners once; calling it again throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.IndexView;
import com.xxys1.app.R;

import unnamed.SelectAreaCodeClickListener2;
import unnamed.SelectAreaCodeClickListener22;
import unnamed.SelectAreaCodeClickListener;
import unnamed.TaiwanClickListener;

public class SelectAreaCodeActivity_ViewBinding implements Unbinder {
  public SelectAreaCodeActivity target;

  /**
   * The button views are held only here, so that unbind can detach their listeners.
   */
  public View viewChina;

  public View viewHongKong;

  public View viewMacau;

  public View viewTaiwan;

  @UiThread
  public SelectAreaCodeActivity_ViewBinding(SelectAreaCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", IndexView.class);
    // Each button gets a separate listener class, although the lookup descriptions name
    // onViewClicked for all four.
    view = Utils.findRequiredView(source, R.id.btn_china, "method 'onViewClicked'");
    viewChina = view;
    view.setOnClickListener(new SelectAreaCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_hk, "method 'onViewClicked'");
    viewHongKong = view;
    view.setOnClickListener(new SelectAreaCodeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_macau, "method 'onViewClicked'");
    viewMacau = view;
    view.setOnClickListener(new SelectAreaCodeClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.btn_taiwan, "method 'onViewClicked'");
    viewTaiwan = view;
    view.setOnClickListener(new TaiwanClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the target's fields be nulled after this.target is cleared; a null here
    // means unbind has already run.
    SelectAreaCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.indexView = null;

    // Each listener is removed before its view reference is dropped.
    viewChina.setOnClickListener(null);
    viewChina = null;
    viewHongKong.setOnClickListener(null);
    viewHongKong = null;
    viewMacau.setOnClickListener(null);
    viewMacau = null;
    viewTaiwan.setOnClickListener(null);
    viewTaiwan = null;
  }
}
