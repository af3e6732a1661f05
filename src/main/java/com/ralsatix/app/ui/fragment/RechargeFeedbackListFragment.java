/*
 * Lists recharge feedback records in pages, with pull-to-refresh and load-more. pageNum is the
 * next page to ask the presenter for: it starts at 1, refresh resets it, and showFeedbackList
 * increments it as each page arrives. showFeedbackList then compares the server's total page count
 * with pageNum to decide whether more pages can load. Tapping an item opens the order detail route
 * with that item's id.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.adapter.recyclerView.RechargeFeedbackAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.RechargeFeedbackListResponse;
import com.ralsatix.app.mvp.present.RechargeFeedbackListPresent;
import com.ralsatix.app.mvp.view.RechargeFeedbackListView;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.Collection;

import unnamed.DelayedLoadRunnable;

public class RechargeFeedbackListFragment extends UILazyFragment implements RechargeFeedbackListView,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    /**
     * One-based number of the next page to request.
     */
    public int pageNum = 1;

    public RechargeFeedbackListPresent presenter;

    public RechargeFeedbackAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_feedback_list;
    }

    @Override
    public void initData3() {
        presenter = new RechargeFeedbackListPresent((UIActivity) getActivity(), this);
        // The presenter is created here, so requestPage must not run before initData3.
        requestPage();
    }

    /**
     * Gives code outside the class a way to run requestPage on a given fragment.
     */
    public static void loadPage(RechargeFeedbackListFragment fragment) {
        fragment.requestPage();
    }

    public final void requestPage() {
        presenter.loadFeedbackList(pageNum);
    }

    @Override
    public void initViews() {
        setupRecyclerView();
        setupRefresh();
    }

    public void nextPage() {
        pageNum++;
    }

    public final void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new RechargeFeedbackAdapter();
        adapter.f(3);
        mRecyclerView.setAdapter(adapter);
        adapter.a((BaseQuickAdapter.OnItemClickListener) this);
    }

    public final void setupRefresh() {
        mRefreshLayout.a(this);
        adapter.a(this, mRecyclerView);
        adapter.a(new CustomLoadMoreView());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Reads the item from the adapter field rather than the adapter1 parameter and passes its
        // id as the "id" extra.
        ARouter.getInstance().build("/activity/order_detail")
                .withString("id", adapter.getItem(position).getId())
                .navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        adapter.b(false);
        // Reset before the request so a refresh always fetches page 1.
        pageNum = 1;
        requestPage();
    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        adapter.b(true);
    }

    @Override
    public void c() {
        // Waits 1000 ms before running a DelayedLoadRunnable built with this fragment.
        mRecyclerView.postDelayed(new DelayedLoadRunnable(this), 1000);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        adapter.a(enabled);
    }

    @Override
    public void initData() {
        adapter.q();
    }

    public void loadMoreComplete() {
        adapter.p();
    }

    @Override
    public void showFeedbackList(boolean isRefresh, RechargeFeedbackListResponse.DataBean dataBean) {
        // The increment comes first, so after page N pageNum is N+1. With a total of 3 pages, page
        // 2 leaves pageNum 3, and 3 >= 3 keeps load-more going. Page 3 leaves pageNum 4, which
        // fails the check and disables it.
        nextPage();
        // Assumes the response carries a non-null record list.
        int count = dataBean.getFeedbackRecords().size();
        if (isRefresh) {
            adapter.a(dataBean.getFeedbackRecords());
            if (count == 0) {
                showEmptyView();
            }
        } else {
            // On load-more an empty page adds nothing to the adapter but still advances pageNum.
            if (count > 0) {
                adapter.a((Collection) dataBean.getFeedbackRecords());
            }
        }

        if (dataBean.getPageinfo().getTotalpage() >= pageNum) {
            loadMoreComplete();
        } else {
            setLoadMoreEnabled(false);
        }
    }

    public void showEmptyView() {

    }
}
