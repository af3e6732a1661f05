/*
 * Connects MovieDetailActivity to its layout. The constructor looks up each required view and
 * stores most of them in the activity's fields. It gives nine views their own click listener class
 * and keeps each of those clicked views in a field of this binding. Five of them (back, comment,
 * share, download and intro close) are kept only for their listeners and are not copied into the
 * activity. unbind clears every activity field, then detaches and drops all nine listeners; it may
 * run only once, since target is null afterwards and a second call throws.
 */
package com.ralsatix.app.ui.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.ui.movie.widget.MovieInfoView;
import com.ralsatix.app.widget.MoviePlayer;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import unnamed.MovieAdDebounceClickListener;
import unnamed.MovieCollectClickListener;
import unnamed.MovieSortClickListener;
import unnamed.MovieEpisodeCloseClickListener;
import unnamed.MovieBackClickListener;
import unnamed.MovieDetailClickListener;
import unnamed.MovieDetailActivityClickListener;
import unnamed.MovieDetailActivityViewClickListener;
import unnamed.MovieIntroCloseClickListener;

public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  public MovieDetailActivity target;

  /**
   * One field per clicked view, held so unbind can remove its listener.
   */
  public View videoAdView;
  public View tvVideoCollectView;
  public View tvSortView;
  public View jiCloseView;
  public View imgBackView;
  public View tvCommentView;
  public View tvVideoShareView;
  public View tvVideoDownloadView;
  public View introCloseView;

  @UiThread
  public MovieDetailActivity_ViewBinding(final com.ralsatix.app.ui.movie.activity.MovieDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type;
    // the quoted string names the field in that error.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", MoviePlayer.class);
    target.mErrorTip = Utils.findRequiredViewAsType(source, R.id.error_tip, "field 'mErrorTip'", TextView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", FrameLayout.class);
    // The ad image is both an activity field and a click target; its description names onClickAd
    // rather than onViewClicked.
    View view = Utils.findRequiredView(source, R.id.video_ad, "field 'mVideoAd' and method 'onClickAd'");
    target.mVideoAd = Utils.castView(view, R.id.video_ad, "field 'mVideoAd'", ImageView.class);
    videoAdView = view;
    // Each listener is constructed with this binding and the activity.
    view.setOnClickListener(new MovieAdDebounceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_video_collect, "field 'tvVideoCollect' and method 'onViewClicked'");
    target.tvVideoCollect = Utils.castView(view, R.id.tv_video_collect, "field 'tvVideoCollect'", TextView.class);
    tvVideoCollectView = view;
    view.setOnClickListener(new MovieCollectClickListener(this, target));
    // The plain fields from here on get no listener and are only cleared in unbind.
    target.mAdCountDown = Utils.findRequiredViewAsType(source, R.id.ad_count_down, "field 'mAdCountDown'", TextView.class);
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'mAdLayout'", FrameLayout.class);
    target.mMovieInfoView = Utils.findRequiredViewAsType(source, R.id.movie_info_view, "field 'mMovieInfoView'", MovieInfoView.class);
    target.introTitle = Utils.findRequiredViewAsType(source, R.id.intro_title, "field 'introTitle'", TextView.class);
    target.introPlayNum = Utils.findRequiredViewAsType(source, R.id.intro_play_num, "field 'introPlayNum'", TextView.class);
    target.introVideoType = Utils.findRequiredViewAsType(source, R.id.intro_video_type, "field 'introVideoType'", TextView.class);
    target.introScore = Utils.findRequiredViewAsType(source, R.id.intro_score, "field 'introScore'", ShapeTextView.class);
    target.introContent = Utils.findRequiredViewAsType(source, R.id.intro_content, "field 'introContent'", TextView.class);
    target.rlBriefIntro = Utils.findRequiredViewAsType(source, R.id.rl_brief_intro, "field 'rlBriefIntro'", RelativeLayout.class);
    // tvSort and jiClose follow the same pattern as the collect view: one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new MovieSortClickListener(this, target));
    target.tvJiDes = Utils.findRequiredViewAsType(source, R.id.tv_ji_des, "field 'tvJiDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ji_close, "field 'jiClose' and method 'onViewClicked'");
    target.jiClose = Utils.castView(view, R.id.ji_close, "field 'jiClose'", ImageView.class);
    jiCloseView = view;
    view.setOnClickListener(new MovieEpisodeCloseClickListener(this, target));
    target.jiGridView = Utils.findRequiredViewAsType(source, R.id.ji_grid_view, "field 'jiGridView'", GridView.class);
    target.rlXuanJi = Utils.findRequiredViewAsType(source, R.id.rl_xuan_ji, "field 'rlXuanJi'", LinearLayout.class);
    target.introDirector = Utils.findRequiredViewAsType(source, R.id.intro_director, "field 'introDirector'", RecyclerView.class);
    target.introActor = Utils.findRequiredViewAsType(source, R.id.intro_actor, "field 'introActor'", RecyclerView.class);

    // These lookups name only a method, so the views have no activity field and are reachable only
    // through this binding.
    imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView.setOnClickListener(new MovieBackClickListener(this, target));
    tvCommentView = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView.setOnClickListener(new MovieDetailClickListener(this, target));
    tvVideoShareView = Utils.findRequiredView(source, R.id.tv_video_share, "method 'onViewClicked'");
    tvVideoShareView.setOnClickListener(new MovieDetailActivityClickListener(this, target));
    tvVideoDownloadView = Utils.findRequiredView(source, R.id.tv_video_download, "method 'onViewClicked'");
    tvVideoDownloadView.setOnClickListener(new MovieDetailActivityViewClickListener(this, target));
    introCloseView = Utils.findRequiredView(source, R.id.intro_close, "method 'onViewClicked'");
    introCloseView.setOnClickListener(new MovieIntroCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so this.target can be nulled before the activity fields are cleared.
    com.ralsatix.app.ui.movie.activity.MovieDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mVideoPlayer = null;
    target.mErrorTip = null;
    target.mErrorLayout = null;
    target.mVideoAd = null;
    target.tvVideoCollect = null;
    target.mAdCountDown = null;
    target.mAdLayout = null;
    target.mMovieInfoView = null;
    target.introTitle = null;
    target.introPlayNum = null;
    target.introVideoType = null;
    target.introScore = null;
    target.introContent = null;
    target.rlBriefIntro = null;
    target.tvSort = null;
    target.tvJiDes = null;
    target.jiClose = null;
    target.jiGridView = null;
    target.rlXuanJi = null;
    target.introDirector = null;
    target.introActor = null;

    // Each listener is detached before its view is dropped; these nine views match the nine given
    // listeners in the constructor.
    videoAdView.setOnClickListener(null);
    videoAdView = null;
    tvVideoCollectView.setOnClickListener(null);
    tvVideoCollectView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    jiCloseView.setOnClickListener(null);
    jiCloseView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvVideoShareView.setOnClickListener(null);
    tvVideoShareView = null;
    tvVideoDownloadView.setOnClickListener(null);
    tvVideoDownloadView = null;
    introCloseView.setOnClickListener(null);
    introCloseView = null;
  }
}
