/*
 * Combines a VIP package grid with payment-method tabs for recharging. initData2 creates a
 * MembersRechargePresent and asks it to load. showRechargeData, the MembersRechargeView callback,
 * builds the two payment tabs and then fills the grid. Whenever the effective selection may
 * change, the selected VipPkg is posted on EventBus. That covers a grid tap, the default
 * recommended pick and a tab switch. selectedPosition is the state shared by all three paths.
 */
package com.ralsatix.app.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.OnTitleBarListener;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.adapter.viewpager.HomePagerAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.VipRechargeResponse;
import com.ralsatix.app.module.bean.VipPayment;
import com.ralsatix.app.module.bean.VipPkg;
import com.ralsatix.app.mvp.present.MembersRechargePresent;
import com.ralsatix.app.mvp.view.MembersRechargeView;
import com.ralsatix.app.ui.fragment.PayKFFragment;
import com.ralsatix.app.ui.fragment.PayOnlineFragment;
import com.ralsatix.app.widget.tablayout.XTabLayout;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.VipPkgAdapter2;

/**
 * 超级会员
 */
public class MembersRechargeActivity extends UIActivity implements OnTitleBarListener, MembersRechargeView, ViewPager.OnPageChangeListener {


    public GridView mGridView;
    public XTabLayout tablayout;
    public ViewPager viewPager;
    public int[] dayOptions = new int[]{7, 30, 180, 365, 3650};
    public QuickAdapter<VipPkg> pkgAdapter;
    /**
     * Adapter position of the chosen package; it is 0 until a recommendation or a tap changes it.
     */
    public int selectedPosition;

    /**
     * Static accessor that lets code outside this class read the current selection.
     */
    public static int getSelectedPosition(MembersRechargeActivity activity) {
        return activity.selectedPosition;
    }

    public MembersRechargePresent presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_members;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    /**
     * 在这里执行一些初始化的操作(注意：如果初始化的业务代码过多可以将他们按照模块抽取成方法)
     */
    @Override
    public void initData2() {
        // The activity is passed as both the context and the view, so the presenter reports back
        // through MembersRechargeView methods.
        presenter = new MembersRechargePresent(this, this);
        presenter.loadMembersRecharge();
    }

    @Override
    public void initViews() {
        pkgAdapter = new VipPkgAdapter2(this, this, R.layout.item_promote_vip_recharge);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Re-tapping the selected package neither redraws nor posts an event.
            if (position == selectedPosition) {
                return;
            }
            MembersRechargeActivity.this.selectedPosition = position;
            pkgAdapter.notifyDataSetChanged();
            // Posts the VipPkg object itself, read from the adapter at the tapped position.
            EventBus.getDefault().post(pkgAdapter.getItem(position));
        });
        mGridView.setAdapter(pkgAdapter);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tablayout = (XTabLayout) findViewById(R.id.tablayout);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_helper:
                ARouter.getInstance().build("/activity/recharge_helper").navigation();
                break;
        }
    }

    public ArrayList<Fragment> fragments;
    public ArrayList<String> tabTitles;
    public HomePagerAdapter pagerAdapter;

    /**
     * 初始化支付方式tab
     *
     * @param paymentKF     客服支付
     * @param paymentOnline 在线支付
     */
    public final void initPayTabs(VipPayment paymentKF, VipPayment paymentOnline) {

        fragments = new ArrayList<>();
        PayKFFragment payKFFragment = new PayKFFragment();
        PayOnlineFragment payOnlineFragment = new PayOnlineFragment();
        // The online tab comes first only when paymentOnline has at least one payway. If it is
        // null, has null payways, or has an empty list, the customer-service tab leads. For
        // example, two payways give the order 在线支付, 客服支付.
        if (paymentOnline == null || paymentOnline.getPayways() == null || paymentOnline.getPayways().size() == 0) {
            tabTitles = new ArrayList<>();
            tabTitles.addAll(Arrays.asList("客服支付", "在线支付"));
            fragments.add(payKFFragment);
            fragments.add(payOnlineFragment);
        } else {
            tabTitles = new ArrayList<>();
            tabTitles.addAll(Arrays.asList("在线支付", "客服支付"));
            fragments.add(payOnlineFragment);
            fragments.add(payKFFragment);
        }
        Bundle bundle = new Bundle();
        // paymentOnline may be null here, and the online fragment gets its arguments either way.
        bundle.putSerializable("payment", paymentOnline);
        payOnlineFragment.setArguments(bundle);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewPager);
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        // Registers this activity so that onPageSelected reposts the selection on each tab switch.
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void showRechargeData(VipRechargeResponse.DataBean dataBean) {
        initPayTabs(dataBean.getPaymentKF(), dataBean.getPaymentOnline());
        showPkgs(dataBean.getPkgrows());
    }

    public final void showPkgs(List<VipPkg> rows) {
        // Indices in rows match adapter positions only if the adapter was empty before this
        // addAll. selectRecommendedPkg depends on that match.
        pkgAdapter.addAll(rows);
        selectRecommendedPkg(rows);
    }

    /**
     * 默认选择
     */
    public final void selectRecommendedPkg(List<VipPkg> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRecommend()) {
                // The recommended package is posted before selectedPosition is updated. If none is
                // flagged, nothing is posted and the selection stays as it was.
                EventBus.getDefault().post(pkgAdapter.getItem(i));
                this.selectedPosition = i;
                this.pkgAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        //切换了tab, 通知
        EventBus.getDefault().post(pkgAdapter.getItem(selectedPosition));
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onRightClick(View v) {
        // UIActivity's own right-click handling runs first, then the recharge record route opens.
        super.onRightClick(v);
        ARouter.getInstance().build("/activity/recharge_record").navigation();
    }
}
