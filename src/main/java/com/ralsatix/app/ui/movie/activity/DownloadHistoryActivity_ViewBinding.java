/*
 * Looks up the four required views of DownloadHistoryActivity and stores them in its fields. No
 * click listeners are attached here. unbind clears the fields once and throws on a second call.
 */
package com.ralsatix.app.ui.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

public class DownloadHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public DownloadHistoryActivity target;

  @UiThread
  public DownloadHistoryActivity_ViewBinding(DownloadHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerDowned = Utils.findRequiredViewAsType(source, R.id.recycler_downed, "field 'recyclerDowned'", RecyclerView.class);
    target.pbMemory = Utils.findRequiredViewAsType(source, R.id.pb_memory, "field 'pbMemory'", ProgressBar.class);
    target.tMemory = Utils.findRequiredViewAsType(source, R.id.t_memory, "field 'tMemory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadHistoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a later unbind fails the null check.
    this.target = null;

    target.titleBar = null;
    target.recyclerDowned = null;
    target.pbMemory = null;
    target.tMemory = null;
  }
}
