/*
 * Shows one paged list of video rows for a category type given at creation, with pull-to-refresh
 * and load-more. initViews registers for events and must set up the list before the refresh
 * layout, because the latter uses the adapter. initData3 reads the type, builds the presenter and
 * asks for page 1. The presenter answers through showCategories, which advances page, adds the
 * rows and decides whether more pages remain. A refresh resets page to 1, and a ScrollToHeadEvent
 * can scroll the list back to the top.
 */
package com.ralsatix.app.ui.fragment.redian;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.adapter.recyclerView.HotSpotChildAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.mvp.present.ClassfiyFragmentPresent;
import com.ralsatix.app.mvp.view.ClassfiyFragmentView;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HotSpotRefreshRunnable;

public class HotSpotChildFragment extends UILazyFragment implements ClassfiyFragmentView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    private static final String TYPE_KEY = "type";
    public String type;
    /**
     * Each request appends the page number to this prefix, so page 1 sends "0-0-0-0-0-0-0-0-0-1".
     */
    public String sortKey = "0-0-0-0-0-0-0-0-0-";
    /**
     * Holds the next page to request; showCategories increments it after every response.
     */
    public int page = 1;
    public boolean showAd = true;
    public ClassfiyFragmentPresent presenter;
    public HotSpotChildAdapter adapter;

    public static HotSpotChildFragment newInstance(String type) {
        HotSpotChildFragment fragment = new HotSpotChildFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_spot_child;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public void initData3() {
        Bundle argument = getArguments();
        if (argument != null) {
            type = argument.getString(TYPE_KEY);
        }
        // The hosting activity must be a MainActivity or this cast throws, and requestPage depends
        // on the presenter created here.
        presenter = new ClassfiyFragmentPresent(this, (MainActivity) getActivity());
        requestPage();
    }

    @Override
    public void initView() {
        refreshLayout.b();
        adapter.b(true);
    }

    @Override
    public void initData() {
        adapter.q();
    }

    public void nextPage() {
        page++;
    }

    public void loadMoreComplete() {
        adapter.p();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        adapter.a(enabled);
    }

    public void onEmptyData() {
    }

    public final void requestPage() {
        presenter.loadCategories(type, sortKey + page, page);
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        adapter = new HotSpotChildAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.f(3);
        adapter.a((BaseQuickAdapter.OnItemClickListener) this);
    }

    public final void initRefreshLayout() {
        refreshLayout.a(this);
        adapter.a(this, recyclerView);
        adapter.a(new CustomLoadMoreView());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        adapter.b(false);
        // Resetting before the request makes the refresh ask for page 1 again.
        page = 1;
        requestPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next step waits 1000 ms on the list's message queue rather than starting at once.
        recyclerView.postDelayed(new HotSpotRefreshRunnable(this), 1000);
    }

    @Override
    public void showCategories(boolean isFresh, CategoryDataResponse.DataBean data) {
        LoginManager.getInstance().setToken(data.getXxx_api_auth());
        // Incrementing first means page now names the next page to fetch; after page 3 of 3 it is
        // 4.
        nextPage();
        int resultSize = data.getVodrows().size();
        if (isFresh) {
            adapter.a(data.getFoundAdRows(showAd));
            if (resultSize == 0) {
                onEmptyData();
            }
        } else {
            if (resultSize > 0) {
                // The adapter list's size modulo 11 is passed on together with the video count;
                // for example, 25 items give 3.
                int startPosInsert = adapter.a().size() % 11;
                adapter.a((Collection) data.getFoundAdRows(showAd, startPosInsert, adapter.countVideoItems()));
            }
        }
        // Load-more stays on while the total page count reaches the incremented page. With 3 total
        // pages, loading page 3 makes page 4 and turns load-more off.
        if (data.getPageinfo().getTotalpage() < page) {
            setLoadMoreEnabled(false);
        } else {
            loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", this.adapter.getItem(position).getVodid()).navigation();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void refreshPage(HotSpotChildFragment fragment) {
        fragment.requestPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScrollToHeadEvent event) {
        // The bounds check on mSubItem keeps the array lookup below in range. Only a child whose
        // type equals the selected entry scrolls, and the null check skips fragments whose views
        // are not bound.
        if (recyclerView != null && event.mItem == 2 && (event.mSubItem >= 0 && event.mSubItem <= 2)) {
            String[] array = new String[]{"recommend", "hot", "latest"};
            if (array[event.mSubItem].equals(type)) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
