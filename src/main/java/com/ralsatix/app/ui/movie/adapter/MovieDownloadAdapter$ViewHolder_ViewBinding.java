/*
 * Looks up each view of a download list row by resource id and stores it in the matching field of
 * a MovieDownloadAdapter.ViewHolder. It also attaches click listeners to the play and pause
 * images. unbind later undoes all of this on the same instance. The binding keeps its own
 * references to the two clickable views so that unbind can remove their listeners after the
 * holder's fields have been set to null.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.PlayClickListener2;
import unnamed.MovieHolderClickListener;

/**
 * Binding for MovieDownloadAdapter.ViewHolder.
 */
public class MovieDownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. It is set to null by the first unbind, which is how a second unbind
   * call is detected.
   */
  public MovieDownloadAdapter.ViewHolder target;

  /**
   * Raw view behind imgPlay. It is kept separately because target.imgPlay is cleared before the
   * listener is removed.
   */
  public View imgPlayView;

  public View imgPauseView;

  /**
   * Butter Knife's findRequired helpers throw if an id is absent from source or has the wrong view
   * type, so the row layout must contain every id listed here.
   */
  @UiThread
  public MovieDownloadAdapter$ViewHolder_ViewBinding(final MovieDownloadAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.t_title, "field 'tTitle'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // For the two clickable images, the view is fetched once and then cast, so that the same
    // instance receives both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'start'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    // The listener is given both this binding and the holder, so it keeps a reference to the
    // holder for as long as it stays attached to the view.
    view.setOnClickListener(new PlayClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'pause'");
    target.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
    imgPauseView = view;
    view.setOnClickListener(new MovieHolderClickListener(this, target));
    target.llProgressRoot = Utils.findRequiredViewAsType(source, R.id.ll_progress_root, "field 'llProgressRoot'", LinearLayout.class);
    target.tSpeed = Utils.findRequiredViewAsType(source, R.id.t_speed, "field 'tSpeed'", TextView.class);
    target.tSize = Utils.findRequiredViewAsType(source, R.id.t_size, "field 'tSize'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCacheText = Utils.findRequiredViewAsType(source, R.id.tv_cache_text, "field 'tvCacheText'", TextView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", RelativeLayout.class);
    target.finishLayout = Utils.findRequiredViewAsType(source, R.id.finish_layout, "field 'finishLayout'", RelativeLayout.class);
    target.tTitleFinish = Utils.findRequiredViewAsType(source, R.id.t_title_finish, "field 'tTitleFinish'", TextView.class);
    target.tSizeFinish = Utils.findRequiredViewAsType(source, R.id.t_size_finish, "field 'tSizeFinish'", TextView.class);
  }

  /**
   * Can only succeed once per binding. A second call finds target already null and throws
   * IllegalStateException instead of clearing fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MovieDownloadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCheck = null;
    target.imgIcon = null;
    target.tTitle = null;
    target.pbProgress = null;
    target.imgPlay = null;
    target.imgPause = null;
    target.llProgressRoot = null;
    target.tSpeed = null;
    target.tSize = null;
    target.tvTip = null;
    target.tvCacheText = null;
    target.downloadLayout = null;
    target.finishLayout = null;
    target.tTitleFinish = null;
    target.tSizeFinish = null;

    // The listeners are removed last, through the saved views, because the holder's own image
    // fields are already null at this point.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    imgPauseView.setOnClickListener(null);
    imgPauseView = null;
  }
}
