/*
 * Lists withdrawal records with pull-to-refresh and load-more paging. initData2 creates
 * WithdrawRecordsPresenter and requests the first page. Results arrive through showWithdrawRecords
 * with a load type and a flag saying whether more pages exist, and that flag is kept in the
 * inherited barEnabled field. onLoadMore reads the flag and asks the presenter for the next page
 * only while it is true and a network is present.
 */
package com.ralsatix.app.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.ralsatix.app.adapter.activity.WithdrawRecordItemAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.WithdrawRecordResponse;
import com.ralsatix.app.mvp.present.WithdrawRecordsPresenter;
import com.ralsatix.app.mvp.view.WithdrawRecordsView;
import com.ralsatix.app.utils.NetworkUtils;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.List;

import unnamed.RecordsErrorRetryListener;
import unnamed.RecordsRefreshListener;

public class WithdrawListActivity extends UIActivity implements WithdrawRecordsView, RecyclerArrayAdapter.OnLoadMoreListener {

    public TextView tv_all;
    public EasyRecyclerView easyRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout emptyRly;

    /**
     * Null until initData2 runs, which is why onLoadMore checks it.
     */
    public WithdrawRecordsPresenter presenter;
    public WithdrawRecordItemAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initData2() {
        presenter = new WithdrawRecordsPresenter(this, this);
        presenter.refresh();
    }

    @Override
    public void initViews() {
        initRecyclerView();
        initRefreshLayout();
    }

    /**
     * 初始化下拉刷新组件
     */
    public final void initRefreshLayout() {
        //设置 Header 为 Classics 样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置下拉刷新监听器
        refreshLayout.a(new RecordsRefreshListener(this));
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        //绑定adapter
        recordAdapter = new WithdrawRecordItemAdapter(this);
        easyRecyclerView.setAdapterWithProgress(recordAdapter);
        recordAdapter.a(R.layout.view_more, this);
        recordAdapter.a(R.layout.view_error, new RecordsErrorRetryListener(this));
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showWithdrawRecords(List<WithdrawRecordResponse.DataEntity.RowsEntity> withdrawRecordResponses, int loadDataType, boolean canLoadMore) {
        // Reuses the inherited barEnabled field as the can-load-more flag that onLoadMore checks.
        super.barEnabled = canLoadMore;//false表示没有更多数据
        refreshLayout.b();
        // 1：重新加载，3：追加数据
        switch (loadDataType) {
            case 1:
                //重置
                recordAdapter.a();
                //添加数据
                recordAdapter.a(withdrawRecordResponses);
                //通知改变
                recordAdapter.notifyDataSetChanged();
                break;
            case 3:
                //增加
                recordAdapter.a(withdrawRecordResponses);
                recordAdapter.notifyDataSetChanged();
                break;
            // Any other load type leaves the list contents as they were.
            default:
        }
        recordAdapter.b();
    }




    @Override
    public void showWithdrawError(String msg) {
        // Prefixes the text with "人民币¥", so "12.50" shows "人民币¥12.50".
        tv_all.setText("人民币¥"+msg);
    }

    @Override
    public void onLoadMore() {
        // With no network the user gets a toast and no request is made; with barEnabled false the
        // presenter is not asked either.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("没有网络！");
            recordAdapter.g();
        } else {
            if (!super.barEnabled) {
                recordAdapter.i();
            } else {
                // Guards against a callback that arrives before initData2 creates the presenter.
                if (presenter != null) {
                    presenter.loadMore();
                }
            }
        }
    }

}
