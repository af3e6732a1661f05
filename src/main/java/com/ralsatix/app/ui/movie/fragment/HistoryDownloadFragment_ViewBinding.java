/*
 * Binds HistoryDownloadFragment's list and empty view from the inflated layout into its fields.
 * unbind nulls them and throws if it is called a second time.
 */
package com.ralsatix.app.ui.movie.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class HistoryDownloadFragment_ViewBinding implements Unbinder {
  public HistoryDownloadFragment target;

  @UiThread
  public HistoryDownloadFragment_ViewBinding(HistoryDownloadFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without these ids, or with other view types, fails at
    // bind time.
    target.recyclerViewDownload = Utils.findRequiredViewAsType(source, R.id.recycler_download, "field 'recyclerViewDownload'", RecyclerView.class);
    target.emptyRly = Utils.findRequiredViewAsType(source, R.id.empty_rly, "field 'emptyRly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDownload = null;
    target.emptyRly = null;
  }
}
