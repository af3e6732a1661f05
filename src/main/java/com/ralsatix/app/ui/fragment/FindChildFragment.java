/*
 * Shows one tab's ranked video list with a period selector built on a MagicIndicator navigator.
 * newInstance stores the tab in the arguments; onViewCreated builds the indicator, list and
 * refresh header, reads the tab, creates the presenter and loads the first page. loadData sends
 * the selected period key, the query from buildQuery and the page, and showFindResult advances
 * page, replaces or appends rows and decides whether more can be loaded. Pull-to-refresh and
 * load-more both go back through loadData.
 */
package com.ralsatix.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.adapter.recyclerView.FindChildAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.present.FindFragmentPresent;
import com.ralsatix.app.mvp.view.FindFragmentView;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.FindChildNavigatorAdapter;

public class FindChildFragment extends UILazyFragment implements OnItemChildClickListener, OnRefreshListener, FindFragmentView, RequestLoadMoreListener, OnItemClickListener {
    public FragmentContainerHelper containerHelper;
    public FindFragmentPresent presenter;
    public FindChildAdapter adapter;

    /**
     * Labels and keys share an index; selectedPeriod picks from periodKeys, so it must stay within
     * 0 to 2.
     */
    public List<String> periodLabels = Arrays.asList("1天", "7天", "30天");
    public String[] periodKeys = new String[] {
            "day", "week", "month"
    };

    public int selectedPeriod = 0;

    /**
     * Next page to request; showFindResult increments it after each response and onRefresh resets
     * it to 1.
     */
    public int page = 1;
    public int tabIndex;

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public MagicIndicator magicIndicator;

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_child;
    }

    public FindChildFragment() {
        // Created with the fragment and linked to the indicator in initMagicIndicator.
        this.containerHelper = new FragmentContainerHelper();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData3() {

    }

    /**
     * Stores the tab under "tab" so onViewCreated can read it into tabIndex, also when the system
     * recreates the fragment from its arguments.
     */
    public static FindChildFragment newInstance(final int tab) {
        FindChildFragment targetFragment = new FindChildFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        targetFragment.setArguments(bundle);

        return targetFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView must run before initRefresh, which registers load-more on the adapter
        // it creates.
        initMagicIndicator();
        initRecyclerView();
        initRefresh();

        // tabIndex is read before loadData because buildQuery embeds it; without arguments it
        // stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabIndex = bundle.getInt("tab");
        }

        // The host must be an RxAppCompatActivity, or this cast throws ClassCastException.
        presenter = new FindFragmentPresent(this, (RxAppCompatActivity) getActivity());
        presenter.bindChildFragment(this);
        loadData();
    }

    public void loadData() {
        presenter.loadFind(periodKeys[selectedPeriod], buildQuery(), page);
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        adapter = new FindChildAdapter();
        adapter.f(3);
        recyclerView.setAdapter(adapter);
        adapter.a((OnItemChildClickListener) this);
        adapter.a((OnItemClickListener) this);
    }

    public final void initRefresh() {
        refreshLayout.a(new ClassicsHeader(getActivity()));
        refreshLayout.a((OnRefreshListener)this);
        adapter.a(this, recyclerView);
        adapter.a(new CustomLoadMoreView());
    }

    public void nextPage() {
        page++;
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 300 ms, then requests the current page, which showFindResult has already advanced
        // past the last one loaded.
        recyclerView.postDelayed(()-> loadData(), 300L);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        adapter.a(enabled);
    }

    public void enableLoadMore() {
        adapter.p();
    }

    @Override
    public void initData() {
        adapter.q();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this fragment's adapter field, not the parameter, to look up the tapped video's id
        // for the player route.
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", this.adapter.getItem(position).getVodid()).navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        adapter.b(false);
        page = 1;
        // Restarts from page 1 with the current period and tab.
        loadData();
    }

    public void onEmptyList() {
    }

    public String buildQuery() {
        // For tab 2 on page 3 this gives "2-0-0-0-0-0-3"; the five middle fields are always 0.
        return tabIndex + "-0-0-0-0-0-" + page;
    }

    @Override
    public void showFindResult(boolean isFirstPage, String order, CategoryDataResponse.DataBean data) {
        // page is advanced first, so with 3 total pages the check after page 3 compares 3 >= 4 and
        // turns load-more off.
        nextPage();
        // The order value from the response is handed to the adapter before rows are set.
        adapter.setRankPeriod(order);
        int rowCount = data.getVodrows().size();
        if (isFirstPage) {
            adapter.a(data.getVodrows());
            if (rowCount == 0) {
                onEmptyList();
            }
        } else {
            adapter.a((Collection) data.getVodrows());
            refreshLayout.a();
        }

        if (data.getPageinfo().getTotalpage() >= page) {
            enableLoadMore();
        } else {
            setLoadMoreEnabled(false);
        }
    }

    @Override
    public void initView() {
        refreshLayout.b();
        adapter.b(true);
    }

    public int getTabIndex() { return tabIndex; }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setBackgroundResource(R.drawable.tab_home_find_day);
        commonNavigator.setAdapter(new FindChildNavigatorAdapter(this, commonNavigator));
        magicIndicator.setNavigator(commonNavigator);
        containerHelper.a(magicIndicator);
    }
}
