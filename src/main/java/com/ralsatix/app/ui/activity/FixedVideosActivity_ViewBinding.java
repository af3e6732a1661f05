/*
 * Finds the title bar and grid in the root view and stores them in the activity; unbind nulls both
 * and the held activity, and throws if it is called a second time.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

public class FixedVideosActivity_ViewBinding implements Unbinder {
  public FixedVideosActivity target;

  @UiThread
  public FixedVideosActivity_ViewBinding(FixedVideosActivity target, View source) {
    this.target = target;

    // The grid is looked up by R.id.RecyclerView, the same id ClassifyActivity_ViewBinding uses
    // for its grid.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedVideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
