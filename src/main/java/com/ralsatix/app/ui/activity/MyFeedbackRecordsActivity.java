/*
 * Shows the user's feedback records as a paged list with pull-to-refresh and load-more. initViews
 * builds the list, adapter and refresh header in one step, initData2 creates the
 * FeedbackRecordsPresent and asks for the first page, and showFeedbackRecords receives each page.
 * The page counter is shared by three request paths: the first load, refresh, and the delayed
 * load-more.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.adapter.recyclerView.FeedbackRecordsAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.RechargeFeedbackListResponse;
import com.ralsatix.app.mvp.present.FeedbackRecordsPresent;
import com.ralsatix.app.mvp.view.FeedbackRecordsView;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.Collection;

import unnamed.FeedbackLoadMoreRunnable;

public class MyFeedbackRecordsActivity extends UIActivity
        implements OnTitleBarListener, OnRefreshListener, FeedbackRecordsView,
        BaseQuickAdapter.RequestLoadMoreListener {

    public FeedbackRecordsAdapter adapter;
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public FeedbackRecordsPresent presenter;

    /**
     * Next page to request. It starts at 1, onRefresh resets it, and showFeedbackRecords raises it
     * by one after each response, so once page 1 arrives it holds 2.
     */
    public int page = 1;

    public void nextPage() {
        page += 1;
    }

    public static void requestPage(MyFeedbackRecordsActivity self) {
        self.loadPage();
    }

    public final void loadPage() {
        // The first argument is always 1; only the page number varies.
        presenter.loadFeedbackRecords(1, page);
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // The adapter is created before the load-more listener is registered on it further down,
        // so the order of steps inside initViews matters.
        adapter = new FeedbackRecordsAdapter();
        adapter.f(3);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void initData2() {
        presenter = new FeedbackRecordsPresent(this, this);
        loadPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        adapter.b(false);
        // Reset before requesting so a refresh starts again from page 1.
        page = 1;
        loadPage();
    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        adapter.b(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_records;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    public void finishLoadMore() {
        adapter.p();
    }

    @Override
    public void initData() {
        adapter.q();
    }

    public void onEmptyData() {
    }

    public void setLoadMoreEnabled(boolean enable) {
        adapter.a(enable);
    }

    @Override
    public void showFeedbackRecords(boolean isRefresh, RechargeFeedbackListResponse.DataBean feedbackResponse) {
        // page is raised first, so the check below compares the total with the next page. With 2
        // total pages and page 2 just received, page becomes 3 and 2 >= 3 fails, so
        // setLoadMoreEnabled(true) runs.
        nextPage();
        int total = feedbackResponse.getRows()
                                    .size();
        if (isRefresh) {
            adapter.a(feedbackResponse.getRows());
            // onEmptyData has no body, and an empty load-more page leaves the adapter untouched;
            // unlike the collect screen, this screen has no empty view.
            if (total == 0) {
                onEmptyData();
            }
        } else {
            if (total > 0) {
                adapter.a((Collection) feedbackResponse.getRows());
            }
        }
        if (feedbackResponse.getPageinfo()
                            .getTotalpage() >= page) {
            finishLoadMore();
        } else {
            setLoadMoreEnabled(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested 1000 ms later through a FeedbackLoadMoreRunnable posted on
        // the list view.
        mRecyclerView.postDelayed(new FeedbackLoadMoreRunnable(MyFeedbackRecordsActivity.this), 1000);
    }
}
