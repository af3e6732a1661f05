/*
 * Binds the RecyclerView of KFOrderQueryActivity's layout to its field, failing if the id is
 * missing, and clears that field on unbind. A second unbind throws, because the first one nulls
 * target.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class KFOrderQueryActivity_ViewBinding implements Unbinder {
  public KFOrderQueryActivity target;

  @UiThread
  public KFOrderQueryActivity_ViewBinding(KFOrderQueryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KFOrderQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
