/*
 * Binds MovieInfoView's fields to views in the inflated layout by id, routes clicks on six of them
 * to onViewClicked, and undoes both in unbind. The constructor runs during ButterKnife.bind in
 * MovieInfoView's constructor, before initViews, so the fields are set when that method starts.
 * Every lookup is required: a missing id or wrong view type fails with an exception that names the
 * field. The View references kept here exist so that unbind can detach the click listeners
 * attached here.
 */
package com.ralsatix.app.ui.movie.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.ClickImageView;
import com.ralsatix.app.widget.CommonShapeButton;
import com.xxys1.app.R;

public class MovieInfoView_ViewBinding implements Unbinder {
  public MovieInfoView target;

  /**
   * Click-wired views are kept so unbind can remove their listeners; t_feed_back and t_abstract
   * have no field on the target and are held only here.
   */
  public View jiShuView;

  public View tagDzView;

  public View tagCaiView;

  public View tLookMoreView;

  public View feedBackView;

  public View summaryView;

  @UiThread
  public MovieInfoView_ViewBinding(MovieInfoView target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it, throwing
    // IllegalStateException with the quoted description if the view is absent.
    target.mCommentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'mCommentView'", CommentView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ClickImageView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", CardView.class);
    target.tMovieTitle = Utils.findRequiredViewAsType(source, R.id.t_movie_title, "field 'tMovieTitle'", TextView.class);
    target.tScore = Utils.findRequiredViewAsType(source, R.id.t_score, "field 'tScore'", TextView.class);
    target.tPlayNum = Utils.findRequiredViewAsType(source, R.id.t_play_num, "field 'tPlayNum'", TextView.class);
    target.tVideoType = Utils.findRequiredViewAsType(source, R.id.t_video_type, "field 'tVideoType'", TextView.class);
    target.xuanJiLayout = Utils.findRequiredViewAsType(source, R.id.xuan_ji_layout, "field 'xuanJiLayout'", LinearLayout.class);
    View view;
    // Views that are both fields and click targets are found first as plain Views, so the same
    // instance is cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.t_ji_shu, "field 'tJiShu' and method 'onViewClicked'");
    target.tJiShu = Utils.castView(view, R.id.t_ji_shu, "field 'tJiShu'", TextView.class);
    jiShuView = view;
    // DebouncingOnClickListener drops further clicks, across all such listeners, until the main
    // thread re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tTotalComment = Utils.findRequiredViewAsType(source, R.id.t_comment_num, "field 'tTotalComment'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", CommonShapeButton.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.loadMoreScroll = Utils.findRequiredViewAsType(source, R.id.load_more_scroll, "field 'loadMoreScroll'", LoadmoreScrollView.class);
    view = Utils.findRequiredView(source, R.id.t_dz_num, "field 'tagDz' and method 'onViewClicked'");
    target.tagDz = Utils.castView(view, R.id.t_dz_num, "field 'tagDz'", TextView.class);
    tagDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_dc_num, "field 'tagCai' and method 'onViewClicked'");
    target.tagCai = Utils.castView(view, R.id.t_dc_num, "field 'tagCai'", TextView.class);
    tagCaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recommendGridView = Utils.findRequiredViewAsType(source, R.id.recommend_video_grid, "field 'recommendGridView'", GridView.class);
    target.xuanJiRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_xuan_ji, "field 'xuanJiRecyclerView'", RecyclerView.class);
    target.llHelpScroll = Utils.findRequiredViewAsType(source, R.id.ll_help_scroll, "field 'llHelpScroll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.t_look_more, "field 'tLookMore' and method 'onViewClicked'");
    target.tLookMore = Utils.castView(view, R.id.t_look_more, "field 'tLookMore'", TextView.class);
    tLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is needed for these two ids; no target field receives them.
    view = Utils.findRequiredView(source, R.id.t_feed_back, "method 'onViewClicked'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_abstract, "method 'onViewClicked'");
    summaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // clearing twice.
    MovieInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its children; any later use of them in
    // MovieInfoView would throw NullPointerException.
    target.mCommentView = null;
    target.ivAd = null;
    target.adLayout = null;
    target.tMovieTitle = null;
    target.tScore = null;
    target.tPlayNum = null;
    target.tVideoType = null;
    target.xuanJiLayout = null;
    target.tJiShu = null;
    target.tTotalComment = null;
    target.ivHead = null;
    target.btSend = null;
    target.etComment = null;
    target.loadMoreScroll = null;
    target.tagDz = null;
    target.tagCai = null;
    target.recommendGridView = null;
    target.xuanJiRecyclerView = null;
    target.llHelpScroll = null;
    target.tLookMore = null;

    // Listeners are removed because each captures the target and would otherwise keep calling
    // onViewClicked.
    jiShuView.setOnClickListener(null);
    jiShuView = null;
    tagDzView.setOnClickListener(null);
    tagDzView = null;
    tagCaiView.setOnClickListener(null);
    tagCaiView = null;
    tLookMoreView.setOnClickListener(null);
    tLookMoreView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    summaryView.setOnClickListener(null);
    summaryView = null;
  }
}
