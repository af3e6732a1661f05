/*
 * Shows a paged, pull-to-refresh list of messages and opens a detail screen when a row is tapped.
 * initData3 creates the presenter and requests the first page; the presenter answers through
 * showMessages. showMessages replaces or appends rows, advances page and decides whether more can
 * be loaded. A pull-to-refresh resets page to 1. Scrolling to the end requests the next page after
 * a one-second delay.
 */
package com.ralsatix.app.ui.fragment;

import android.os.Bundle;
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
import com.ralsatix.app.adapter.recyclerView.MessageAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.MessageResponse;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.ralsatix.app.mvp.present.MessagePresent;
import com.ralsatix.app.mvp.view.MessageView;
import com.ralsatix.app.ui.activity.MessageCenterActivity;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageFragment extends UILazyFragment
    implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MessageView, BaseQuickAdapter.OnItemClickListener {

    public MessagePresent presenter;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;

    public MessageAdapter adapter;
    public int type;
    /**
     * The 1-based page number sent on the next request. It goes up once per result in showMessages
     * and goes back to 1 on refresh.
     */
    public int page = 1;
    public List<HomeVideoBean> list = new ArrayList<>();

    public final void loadMessages() {
        presenter.loadMessages(page);
    }

    /**
     * Static entry point that only forwards to loadMessages on the given fragment.
     */
    public static void requestMessages(MessageFragment fragment) {
        fragment.loadMessages();
    }

    /**
     * Called from showMessages while the reported total page count still covers the next page.
     */
    public void finishLoadMore() {
        adapter.p();
    }

    public void setLoadMoreEnabled(boolean enable) {
        adapter.a(enable);
    }

    @Override
    public void onLoadMoreRequested() {
        //延迟加载下一页数据
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMessages();
            }

        }, 1000L);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData3() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // The host must be a MessageCenterActivity; any other activity makes this cast throw
        // ClassCastException.
        presenter = new MessagePresent(this, (MessageCenterActivity) getActivity());
        loadMessages();
    }

    @Override
    public void initViews() {
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // page is reset before loading, so the refresh always asks for the first page.
        adapter.b(false);
        page = 1;
        loadMessages();
    }

    public void nextPage() {
        page++;
    }

    public final void initRecyclerView() {
        // Fixed size is declared because item changes are not expected to resize the RecyclerView
        // itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new MessageAdapter();
        adapter.f(3);
        mRecyclerView.setAdapter(adapter);
    }

    public final void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setOnRefreshListener(this);
        // Load-more is wired to this fragment through the adapter, so reaching the list end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void showMessages(boolean isRefresh, MessageResponse.DataBean data) {
        // page is advanced before the more-pages check below. After page 1 arrives, page becomes
        // 2; a total of 3 pages then passes 3 >= 2, while a total of 1 fails.
        nextPage();
        // getRows must not return null; a null list would throw here.
        int count = data.getRows().size();
        if (isRefresh) {
            // On refresh the rows are replaced even when empty, so a refresh with no rows clears
            // the old list before onEmpty runs.
            adapter.a(data.getRows());
            if (count == 0) {
                onEmpty();
            }
        } else {
            // When loading more, empty results leave the current rows untouched.
            if (count > 0) {
                adapter.a((Collection) data.getRows());
            }
        }
        // A missing pageinfo takes the else branch, the same as a total page count below page.
        if (data.getPageinfo() != null && data.getPageinfo().getTotalpage() >= page) {
            finishLoadMore();
        } else {
            setLoadMoreEnabled(true);
        }
    }

    public void onEmpty() {

    }

    @Override
    public void initData() {
        adapter.q();
    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        adapter.b(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the field adapter rather than the listener parameter of the same name, and passes
        // the tapped item as a Parcelable under "messageBean".
        ARouter.getInstance().build("/activity/messageDetail").withParcelable("messageBean",this.adapter.getItem(position)).navigation();
    }
}
