/*
 * Shows the people the user has promoted as a list with a head count, pull-to-refresh and
 * load-more. initViews builds the list and refresh header, initData2 creates the
 * MyPromotePresenter and calls refresh, and showPromoteRows takes each result, updating the count
 * before the list. The inherited barEnabled flag carries whether another page exists from
 * showPromoteRows to onLoadMore. onLoadMore asks the presenter for more only when that flag is set
 * and the device is online.
 */
package com.ralsatix.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hjq.bar.OnTitleBarListener;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ralsatix.app.adapter.activity.MySpreadItemAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.MyPromoteResponse;
import com.ralsatix.app.mvp.present.MyPromotePresenter;
import com.ralsatix.app.mvp.view.MyPromoteView;
import com.ralsatix.app.utils.NetworkUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.List;

import unnamed.PromoteErrorListener;
import unnamed.PromoteRefreshListener;

public class MyPromoteActivity extends UIActivity implements OnTitleBarListener, MyPromoteView, RecyclerArrayAdapter.OnLoadMoreListener {
    /**
     * 数据加载
     */
    public MyPromotePresenter presenter;
    public MySpreadItemAdapter adapter;

    public EasyRecyclerView easyRecyclerView;
    public SmartRefreshLayout refreshLayout;

    public TextView tv_all;

    /**
     * 初始化list
     */
    public final void setupList() {
        adapter = new MySpreadItemAdapter(this);
        easyRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, this);
        // The error layout's listener receives this activity, as does the refresh listener set
        // below.
        adapter.a(R.layout.view_error, new PromoteErrorListener(this));
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void setupRefresh() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.a(new PromoteRefreshListener(this));
    }

    /**
     * Static accessors; both fields stay null until initData2 and setupList have run.
     */
    public static MyPromotePresenter getPresenter(MyPromoteActivity self) {
        return self.presenter;
    }

    public static MySpreadItemAdapter getAdapter(MyPromoteActivity self) {
        return self.adapter;
    }

    public final void setTotalCount(int total) {
        // %s prints the int in decimal, so 12 becomes "12人".
        tv_all.setText(String.format("%s人", total));
    }

    @Override
    public void initViews() {
        setupList();
        setupRefresh();
    }

    @Override
    public void initData2() {
        presenter = new MyPromotePresenter(this, this);
        presenter.refresh();
    }

    @Override
    public void showPromoteRows(List<MyPromoteResponse.DataEntity.RowsEntity> rows, int loadType, boolean isNextPageEnable, int total) {
        super.barEnabled = isNextPageEnable;
        // The count is updated for every result, including load type 2, which leaves the list
        // alone.
        setTotalCount(total);
        refreshLayout.b();
        // 1 replaces the list, 3 appends the rows
        switch (loadType) {
        case 1:
            adapter.a();
            adapter.a(rows);
            adapter.notifyDataSetChanged();
            break;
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
        // When offline, a toast is shown, g is called on the adapter and nothing is requested.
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
            presenter.loadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mypromote;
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
