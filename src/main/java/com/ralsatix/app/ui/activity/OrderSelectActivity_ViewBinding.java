/*
 * Binds OrderSelectActivity's recyclerView field to the view with id recyclerView and clears it on
 * unbind.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class OrderSelectActivity_ViewBinding implements Unbinder {
  public OrderSelectActivity target;

  @UiThread
  public OrderSelectActivity_ViewBinding(OrderSelectActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView, so after construction the field is
    // never null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;
  }
}
