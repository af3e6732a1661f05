/*
 * Promotion centre screen. initViews wires the title bar and fills the list with a fixed set of
 * VIP upgrade plans, and initData2 asks PromoteCenterPresent to load. showPromoteCenter, a
 * PromoteCenterView callback, passes the user data it receives to the info view.
 */
package com.ralsatix.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.bean.Uinfo;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.module.bean.VipUpgradePlan;
import com.ralsatix.app.mvp.present.PromoteCenterPresent;
import com.ralsatix.app.mvp.view.PromoteCenterView;
import com.ralsatix.app.widget.NoScrollListView;
import com.ralsatix.app.widget.promote.PromoteInfoView;
import com.xxys1.app.R;

import unnamed.VipUpgradeAdapter;

public class PromoteCenterActivity extends UIActivity implements PromoteCenterView {

    public TitleBar mTitleBar;

    public NoScrollListView mListView;

    public PromoteInfoView mPromoteView;


    public QuickAdapter adapter;
    public PromoteCenterPresent presenter;

    public int[] promoteDays = {7, 30, 180, 365, 3650};
    public int selectedDayIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_center;
    }

    @Override
    public void initData2() {
        presenter = new PromoteCenterPresent(this, this);
        presenter.loadPromoteCenter();
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        // Registers this activity for title bar events, which is how onRightClick below is
        // reached.
        mTitleBar.setOnTitleBarListener(this);
        adapter = new VipUpgradeAdapter(this, this, R.layout.item_promote_upgrade_plan);
        mListView.setAdapter(adapter);
        // The plan list comes from VipUpgradePlan, not from the presenter, so it does not depend
        // on the presenter's load.
        adapter.replaceAll(VipUpgradePlan.getVipUpgradePlanList());

    }

    @Override
    public void onRightClick(View v) {
        // Keeps the base class's right-click handling, then opens the myPromote route.
        super.onRightClick(v);
        ARouter.getInstance().build("/activity/myPromote").navigation();
    }

    @Override
    public void showPromoteEmpty() {

    }

    @Override
    public void showPromoteCenter(UserInfo data, Uinfo info) {
        mPromoteView.bindUserInfo(data, info);
    }


    public void onViewClicked(View view) {
        // Only btn_ljtg is handled; other ids are ignored.
        if (view.getId() == R.id.btn_ljtg) {
            ARouter.getInstance().build("/activity/pushOnce").navigation();
        }
    }
}
