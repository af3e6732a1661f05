/*
 * Lets the user pick a VIP package from a grid and order it. initData2 requests the package list
 * through ApiUtils.getVipRecharge with a MembersLoadCallback. initViews sets up the adapter and
 * the tap handling. selectedPosition is shared by the tap handler, selectRecommendedPkg and
 * onViewClicked, so it holds the package that the order uses.
 */
package com.ralsatix.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.bean.VipPkg;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.xxys1.app.R;

import java.util.List;

import unnamed.MembersLoadCallback;
import unnamed.MembersPayCallback;
import unnamed.VipPkgAdapter;

/**
 * 超级会员
 */
public class MembersActivity extends UIActivity {
    /**
     * Adapter position of the chosen package. It starts at 0, so the first item counts as chosen
     * until a recommended one is found or the user taps.
     */
    public int selectedPosition;

    /**
     * Static accessor that lets code outside this class read the current selection.
     */
    public static int getSelectedPosition(MembersActivity activity) {
        return activity.selectedPosition;
    }

    public GridView mGridView;
    public Button mBtnSuperVip;


    public int[] dayOptions = new int[]{7, 30, 180, 365, 3650};
    public QuickAdapter<VipPkg> pkgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_members;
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
        loadPkgList();
    }

    public void loadPkgList() {
        ApiUtils.getVipRecharge(this, new MembersLoadCallback(this, this));
    }

    @Override
    public void initViews() {
        pkgAdapter = new VipPkgAdapter(this, this, R.layout.item_promote_vip);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the item that is already selected returns early, with no redraw.
            if (position == selectedPosition) {
                return;
            }
            MembersActivity.this.selectedPosition = position;
            // The redraw lets the adapter show the new selection.
            pkgAdapter.notifyDataSetChanged();
        });

        mGridView.setAdapter(pkgAdapter);
    }

    /**
     * 给定默认选择项. 根据服务端配置来
     */
    public final void selectRecommendedPkg(List<VipPkg> list) {
        // The first recommended package wins and the loop stops. If none is flagged,
        // selectedPosition keeps its value.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRecommend()) {
                this.selectedPosition = i;
                this.pkgAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_super_vip) {
            // The loading dialog is shown before the order request starts; nothing in this method
            // dismisses it.
            LoadDialog.showLoadingDefault(this);
            // Orders the package at selectedPosition, using its pkgid.
            pay(pkgAdapter.getItem(selectedPosition).getPkgid());
        }
    }

    public void pay(String pkgid) {
        ApiUtils.orderPackage(this, pkgid, new MembersPayCallback(this, this));
    }
}
