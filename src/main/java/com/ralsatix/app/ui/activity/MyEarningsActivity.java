/*
 * Shows the user's earnings as a list with three summary totals, pull-to-refresh and load-more.
 * initViews builds the list and refresh header, initData2 creates the EarningPresenter and calls
 * refresh, and results arrive through showEarningRows and showAddInfo. The inherited barEnabled
 * flag carries whether another page exists from showEarningRows to onLoadMore. onLoadMore asks the
 * presenter for the next page only when that flag is set and the device is online.
 */
package com.ralsatix.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ralsatix.app.adapter.activity.EarningItemAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.MyEarningResponse;
import com.ralsatix.app.mvp.present.EarningPresenter;
import com.ralsatix.app.mvp.view.EarningView;
import com.ralsatix.app.utils.NetworkUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.List;

import unnamed.EarningsRefreshListener;
import unnamed.EarningsRetryListener;

public class MyEarningsActivity extends UIActivity implements EarningView, RecyclerArrayAdapter.OnLoadMoreListener {

    public EarningPresenter presenter;
    public EasyRecyclerView easyRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public EarningItemAdapter adapter;
    public TextView tvFriends;
    public TextView tvActive;
    public TextView tvAll;

    /**
     * 初始化list
     */
    public final void setupList() {
        adapter = new EarningItemAdapter(this);
        // The load-more and error layouts are registered on the adapter right after it is
        // attached; the retry listener receives this activity.
        easyRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, this);
        adapter.a(R.layout.view_error, new EarningsRetryListener(this));
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void setupRefresh() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.a(new EarningsRefreshListener(this));
    }

    /**
     * Static accessors for the presenter and adapter; both return null until initData2 and
     * setupList have run.
     */
    public static EarningPresenter getPresenter(MyEarningsActivity self) {
        return self.presenter;
    }

    public static EarningItemAdapter getAdapter(MyEarningsActivity self) {
        return self.adapter;
    }

    @Override
    public void initViews() {
        setupList();
        setupRefresh();
    }

    @Override
    public void initData2() {
        presenter = new EarningPresenter(this, this);
        presenter.refresh();
    }

    @Override
    public void showEarningRows(List<MyEarningResponse.DataEntity.RowsEntity> rows, int loadType, boolean isNextPageEnable) {
        // Stored in the shared barEnabled flag, which onLoadMore checks next; false means there is
        // no further page to ask for.
        super.barEnabled = isNextPageEnable;
        refreshLayout.b();
        // 1 replaces the list, 3 appends the rows
        switch (loadType) {
        case 1:
            adapter.a();
            adapter.a(rows);
            adapter.notifyDataSetChanged();
            break;
        // Load type 2 leaves the list as it is, and so does any type other than 1, 2 or 3.
        case 2:
            break;
        case 3:
            adapter.a(rows);
            adapter.notifyDataSetChanged();
            break;
        }
    }

    @Override
    public void onLoadMore() {
        // When offline, a toast is shown, the adapter's g is called and no request is made.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("没有网络！");
            adapter.g();
            return;
        }
        // With no next page the presenter is not called; a null presenter, which is the case
        // before initData2, is skipped as well.
        if (!super.barEnabled) {
            adapter.i();
        } else if (presenter != null) {
            presenter.loadNextPage();
        }
    }

    @Override
    public void showAddInfo(MyEarningResponse.DataEntity.AddInfo addInfo) {
        // String concatenation turns each total into text, so setText never receives a bare int,
        // which it would read as a string resource id.
        tvFriends.setText(addInfo.getInviteTotal() + "");
        tvActive.setText(addInfo.getActiveTotal() + "");
        tvAll.setText(addInfo.getBonusTotal() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_list;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
