/*
 * Shows a paged, pull-to-refresh list of announcements and opens an announcement's detail screen
 * on tap. initViews builds the list and the refresh header. initData3 creates the presenter and
 * requests the page held in page, and the presenter answers through showAnnounce. page is shared
 * state: refresh resets it to 1, each response advances it by one, and a load-more request fires
 * one second later for whatever page is current then.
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.adapter.recyclerView.AnnounceAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.AnnounceResponse;
import com.ralsatix.app.mvp.present.AnnouncePresent;
import com.ralsatix.app.mvp.view.AnnounceView;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.Collection;

public class AnnounceFragment extends UILazyFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, AnnounceView, BaseQuickAdapter.OnItemClickListener{

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;


    public AnnounceAdapter adapter;
    public int page = 1;

    public AnnouncePresent presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onDestroy() {
        // A load-more request may still be queued on the list view; removing it stops requestPage
        // from running after destruction.
        if (mRecyclerView != null) {
            mRecyclerView.removeCallbacks(mRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void initData3() {

        // The host activity must be a UIActivity, otherwise this cast throws.
        presenter = new AnnouncePresent(this, (UIActivity) getActivity());

        requestPage();
    }


    @Override
    public void initViews() {
        // The list must be set up first, because initRefreshLayout attaches listeners to the
        // adapter created there.
        initRecyclerView();
        initRefreshLayout();
    }


    /**
     * Requires initData3 to have run, since presenter is null before that.
     */
    public final void requestPage() {
        presenter.loadAnnounce(page);
    }






    public void incrementPage() {
        page++;
    }


    public final void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new AnnounceAdapter();
        adapter.f(3);
        mRecyclerView.setAdapter(adapter);
    }


    public final void initRefreshLayout() {

        /*设置 Header */
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);

    }



    @Override
    public void showAnnounce(boolean isRefresh, AnnounceResponse.DataBean data) {
        // The counter advances before the total-page check below, so the check compares the total
        // with the next page to fetch.
        incrementPage();

        int taskSize = data.getRows().size();

        if (isRefresh) {
            adapter.a(data.getRows());
            if (taskSize == 0) {
                onEmptyData();
            }
        } else {
            if (taskSize > 0) {
                adapter.a((Collection) data.getRows());
            }
        }

        // Example: after the first page arrives page is 2, so a total of 3 pages (3 >= 2) takes
        // the first branch, while a total of 1 page takes the second.
        if (data.getPageinfo().getTotalpage() >= page) {
            completeLoadMore();
        } else {
            setLoadMoreEnabled(true);
        }

    }



    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            requestPage();

        }
    };






    @Override
    public void onLoadMoreRequested() {
        // The request runs one second later and reads page when it runs, not when it is posted.
        mRecyclerView.postDelayed(mRunnable, 1000);

    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        adapter.b(true);
    }

    @Override
    public void initData() {
        adapter.q();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        adapter.b(false);
        // Resetting to 1 makes the refresh fetch the first page again.
        page = 1;
        requestPage();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // The position is resolved against this fragment's adapter field, and the item's artid is
        // passed to the detail route.
        ARouter.getInstance().build("/activity/announceDetail")
                .withString("artid", this.adapter.getItem(position).getArtid())
                .navigation();

    }


    public void completeLoadMore() {
        this.adapter.p();
    }

    public void setLoadMoreEnabled(boolean isEnabled) {
        this.adapter.a(isEnabled);
    }

    public void onEmptyData() {

    }
}
