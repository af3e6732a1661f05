/*
 * Binds the views of the mine screen layout to fields of a MineFragment, attaches click listeners
 * to them, and undoes both in unbind. The constructor looks up each view by id in the source view
 * and casts it when the fragment field has a concrete type. Each clickable view is also kept in a
 * field of its own so that unbind can detach its listener later. Every listener is built with this
 * binding and the target fragment. unbind may run only once; afterwards the fragment's view fields
 * are null and no bound view has a listener.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.ralsatix.app.widget.ClickImageView;
import com.ralsatix.app.widget.CommonShapeButton;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.MineFragmentClickListener;
import unnamed.MineTaskCenterClickListener;
import unnamed.MineSettingClickListener;
import unnamed.MineSignClickListener;
import unnamed.MineHeadClickListener;
import unnamed.MineVipLevelClickListener;
import unnamed.MineFragmentDebounceClickListener;
import unnamed.MineFragmentViewClickListener;
import unnamed.MineLoginClickListener;
import unnamed.MineRegisterClickListener;
import unnamed.MineCoinClickListener;
import unnamed.MineMoneyClickListener;
import unnamed.MineFragmentClickListener2;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public MineFragment target;

  /**
   * Clickable views are stored here, not only on the fragment, because several of them (the ll_,
   * setting and sign views) have no fragment field, and unbind still has to clear their listeners.
   */
  public View civHeadView;

  public View ivVipView;

  public View tvPromoteDesView;

  public View promoteTextView;

  public View tvLoginView;

  public View tvRegisterView;

  public View llCoinView;

  public View llMoneyView;

  public View llWithdrawView;

  public View llVipRechargeView;

  public View llTaskCenterView;

  public View ibSettingView;

  public View signLayoutView;

  /**
   * Takes the inflated layout as source. findRequiredView and findRequiredViewAsType throw if an
   * id is missing, and the description string names the field or method in that error, so a layout
   * lacking any of these ids fails here rather than later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    // A view that is both a field and a click target is found once and then cast separately into
    // the fragment field. The uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onClickHead'");
    target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new MineHeadClickListener(this, target));
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'mIvVip' and method 'onClickLevel'");
    target.mIvVip = Utils.castView(view, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new MineVipLevelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_promote_des, "field 'mTvPromoteDes' and method 'onClick'");
    target.mTvPromoteDes = Utils.castView(view, R.id.tv_promote_des, "field 'mTvPromoteDes'", TextView.class);
    tvPromoteDesView = view;
    view.setOnClickListener(new MineFragmentDebounceClickListener(this, target));
    target.mTvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvLookCount'", TextView.class);
    target.mTvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'mTvDownloadCount'", TextView.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ClickImageView.class);
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mSexText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.promote_text, "field 'tvPromoteText' and method 'onClick'");
    target.tvPromoteText = Utils.castView(view, R.id.promote_text, "field 'tvPromoteText'", CommonShapeButton.class);
    promoteTextView = view;
    view.setOnClickListener(new MineFragmentViewClickListener(this, target));
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", RelativeLayout.class);
    target.tvCoinNmu = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNmu'", TextView.class);
    target.tvSignTip = Utils.findRequiredViewAsType(source, R.id.tv_sign_tip, "field 'tvSignTip'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", ShapeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new MineLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new MineRegisterClickListener(this, target));
    target.llLoginRegister = Utils.findRequiredViewAsType(source, R.id.ll_login_register, "field 'llLoginRegister'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // From here on the views only carry a click listener. The fragment gets no field for them, so
    // the binding's own field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_coin, "method 'onClick'");
    llCoinView = view;
    view.setOnClickListener(new MineCoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    llMoneyView = view;
    view.setOnClickListener(new MineMoneyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'onClick'");
    llWithdrawView = view;
    view.setOnClickListener(new MineFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_vip_recharge, "method 'onClick'");
    llVipRechargeView = view;
    view.setOnClickListener(new MineFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_task_center, "method 'onClick'");
    llTaskCenterView = view;
    view.setOnClickListener(new MineTaskCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_setting, "method 'onClick'");
    ibSettingView = view;
    view.setOnClickListener(new MineSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sign_layout, "method 'onClick'");
    signLayoutView = view;
    view.setOnClickListener(new MineSignClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the binding is marked cleared before any field is
    // touched. A second call finds null and throws IllegalStateException.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the fragment, so the fragment keeps no views
    // once its layout is gone.
    target.gridView = null;
    target.mCivHead = null;
    target.mTvNickname = null;
    target.mIvVip = null;
    target.mTvPromoteDes = null;
    target.mTvLookCount = null;
    target.mTvDownloadCount = null;
    target.mIvAd = null;
    target.mSexText = null;
    target.mScrollView = null;
    target.tvPromoteText = null;
    target.loginLayout = null;
    target.tvCoinNmu = null;
    target.tvSignTip = null;
    target.tvExpireTime = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.llLoginRegister = null;
    target.tvId = null;
    target.mBanner = null;

    // Each listener was built with this binding and the fragment. Removing it stops the view from
    // calling into either after unbind, and only then is the reference dropped.
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    tvPromoteDesView.setOnClickListener(null);
    tvPromoteDesView = null;
    promoteTextView.setOnClickListener(null);
    promoteTextView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llCoinView.setOnClickListener(null);
    llCoinView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    llWithdrawView.setOnClickListener(null);
    llWithdrawView = null;
    llVipRechargeView.setOnClickListener(null);
    llVipRechargeView = null;
    llTaskCenterView.setOnClickListener(null);
    llTaskCenterView = null;
    ibSettingView.setOnClickListener(null);
    ibSettingView = null;
    signLayoutView.setOnClickListener(null);
    signLayoutView = null;
  }
}
