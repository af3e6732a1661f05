/*
 * Looks up each child view of a download-history row by id, casts it and stores it on the row
 * holder's fields, so a missing or wrongly typed view fails at once with an exception carrying the
 * given description. The play, pause and status views also get click listeners built from this
 * binding and the holder. They are kept in fields of their own so unbind can detach them, and
 * unbind may run only once per binding.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import unnamed.VideoHistoryViewHolderClickListener;
import unnamed.VideoHolderClickListener;
import unnamed.VideoStartClickListener;

public class VideoHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  public VideoHistoryAdapter.ViewHolder holder;

  public View playView;

  public View pauseView;

  public View statusView;

  @UiThread public VideoHistoryAdapter$ViewHolder_ViewBinding(VideoHistoryAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    holder.imgIcon = Utils.findRequiredViewAsType(view, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    holder.tTitle = Utils.findRequiredViewAsType(view, R.id.t_title, "field 'tTitle'", TextView.class);
    holder.pbProgress = Utils.findRequiredViewAsType(view, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // Found as a plain View first because the same view is kept for its listener, then cast
    // separately for the holder field.
    View view1 = Utils.findRequiredView(view, R.id.img_play, "field 'imgPlay' and method 'start'");
    holder.imgPlay = Utils.castView(view1, R.id.img_play, "field 'imgPlay'", ImageView.class);
    playView = view1;
    view1.setOnClickListener(new VideoStartClickListener(this, holder));
    View view2 = Utils.findRequiredView(view, R.id.img_pause, "field 'imgPause' and method 'pause'");
    holder.imgPause = Utils.castView(view2, R.id.img_pause, "field 'imgPause'", ImageView.class);
    pauseView = view2;
    view2.setOnClickListener(new VideoHolderClickListener(this, holder));
    holder.llProgressRoot =
        Utils.findRequiredViewAsType(view, R.id.ll_progress_root, "field 'llProgressRoot'", LinearLayout.class);
    holder.tSpeed = Utils.findRequiredViewAsType(view, R.id.t_speed, "field 'tSpeed'", TextView.class);
    holder.tSize = Utils.findRequiredViewAsType(view, R.id.t_size, "field 'tSize'", TextView.class);
    holder.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The status field is bound to the tv_retry_download id and must be a ShapeTextView.
    View view3 = Utils.findRequiredView(view, R.id.tv_retry_download, "field 'tvStatus' and method 'clickStatus'");
    holder.tvStatus = Utils.castView(view3, R.id.tv_retry_download, "field 'tvStatus'", ShapeTextView.class);
    statusView = view3;
    view3.setOnClickListener(new VideoHistoryViewHolderClickListener(this, holder));
  }

  @Override @CallSuper public void unbind() {
    VideoHistoryAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgIcon = null;
    holder.tTitle = null;
    holder.pbProgress = null;
    holder.imgPlay = null;
    holder.imgPause = null;
    holder.llProgressRoot = null;
    holder.tSpeed = null;
    holder.tSize = null;
    holder.tvTip = null;
    holder.tvStatus = null;

    // Listeners are removed before the references are dropped, so the views no longer hold this
    // binding or the holder.
    playView.setOnClickListener(null);
    playView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
