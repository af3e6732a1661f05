/*
 * Binds the mystery box screen to its layout. It stores the title bar, promote button, grid, popup
 * roots, both box cards, marquee and two popup text views in the activity. It also attaches click
 * listeners to the promote button, gold-claim button, gift icon, close icon and share button.
 * Every lookup is required, so a layout missing any of these ids fails in the constructor. Views
 * with listeners are kept here so unbind can detach each one; a second unbind throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.widget.ClickButtonView;
import com.ralsatix.app.widget.marqueeview.MarqueeView;
import com.xxys1.app.R;

import unnamed.BoxActivityClickListener;
import unnamed.BoxActivityClickListener2;
import unnamed.BoxActivityTapListener;
import unnamed.BoxCloseClickListener;
import unnamed.BoxShareClickListener;

public class BoxActivity_ViewBinding implements Unbinder {
  public BoxActivity target;

  public View btnPromoteView;

  public View btnGetGoldView;

  public View giftView;

  public View closeView;

  public View shareBoxView;

  @UiThread
  public BoxActivity_ViewBinding(BoxActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The promote button is both an activity field and a click source, so the found view is cast
    // for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ljtg, "field 'btnPromote' and method 'onClick'");
    target.btnPromote = Utils.castView(view, R.id.btn_ljtg, "field 'btnPromote'", ClickButtonView.class);
    btnPromoteView = view;
    view.setOnClickListener(new BoxActivityClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The popup roots and box cards are stored as plain View, because BoxActivity looks up their
    // children itself with findViewById.
    target.rlyGetRootView = Utils.findRequiredView(source, R.id.rly_get_root, "field 'rlyGetRootView'");
    target.rlyShareRootView = Utils.findRequiredView(source, R.id.rly_share_root, "field 'rlyShareRootView'");
    target.boxDayView = Utils.findRequiredView(source, R.id.box_day, "field 'boxDayView'");
    target.boxWeekView = Utils.findRequiredView(source, R.id.box_week, "field 'boxWeekView'");
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'introTv'", TextView.class);
    target.goldTv = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'goldTv'", TextView.class);
    // The remaining four views only carry listeners and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_get_gold, "method 'onClick'");
    btnGetGoldView = view;
    view.setOnClickListener(new BoxActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    giftView = view;
    view.setOnClickListener(new BoxActivityTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new BoxCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share_box, "method 'onClick'");
    shareBoxView = view;
    view.setOnClickListener(new BoxShareClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail the null check above.
    this.target = null;

    target.titleBar = null;
    target.btnPromote = null;
    target.recyclerView = null;
    target.rlyGetRootView = null;
    target.rlyShareRootView = null;
    target.boxDayView = null;
    target.boxWeekView = null;
    target.marqueeView = null;
    target.introTv = null;
    target.goldTv = null;

    btnPromoteView.setOnClickListener(null);
    btnPromoteView = null;
    btnGetGoldView.setOnClickListener(null);
    btnGetGoldView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareBoxView.setOnClickListener(null);
    shareBoxView = null;
  }
}
