/*
 * Shows a two-column grid of channel videos under a horizontal strip of channel heads, with
 * pull-to-refresh and load-more, and routes taps to video playback or channel detail. initViews
 * registers for events and builds both lists. initData3 creates the presenter with the attached
 * activity and asks for page 1. showChannels then fills both adapters from one response. page is
 * shared state: refresh resets it to 1, each response adds one, and a delayed load-more asks for
 * the value current at that moment.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.adapter.recyclerView.ChannelAadpter;
import com.ralsatix.app.adapter.recyclerView.ChannelGirlAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.ChannelResponse;
import com.ralsatix.app.module.bean.ChannelBean;
import com.ralsatix.app.module.bean.HomeVideoBean;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.mvp.present.ChannelFragmentPresent;
import com.ralsatix.app.mvp.view.ChannelFragmentView;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChannelHeadClickListener;
import unnamed.ChannelSpanSizeLookup;

public class ChannelFragment extends UILazyFragment implements ChannelFragmentView, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener {


    public RecyclerView recyclerView;
    public RecyclerView headRecyclerView;
    public TitleBar titleBar;
    public SmartRefreshLayout mRefreshLayout;

    public ChannelAadpter videoAdapter;
    public ChannelGirlAdapter girlAdapter;

    public MainActivity activity;

    public int page = 1;

    public ChannelFragmentPresent presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws. The stored reference feeds the
        // presenter, the layout managers and the head adapter.
        activity = (MainActivity) context;
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register in initViews; without it EventBus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void initData3() {
        presenter = new ChannelFragmentPresent(this, activity);

        // The first request asks for page 1 directly, matching the initial value of page; the
        // first two arguments are zero here and in requestChannelPage.
        presenter.loadChannelListing(0, 0, 1);
    }


    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        //透明状态栏
        ImmersionBar.b(getActivity(), titleBar);
        initRecyclerViews();
        initRefreshListeners();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScrollToHeadEvent event) {
        // Only events whose mItem is 1 scroll this grid back to the top, and only while the list
        // view is bound.
        if (recyclerView != null && event.mItem == 1) {
            recyclerView.scrollToPosition(0);
        }
    }


    public void incrementPage() {
        page++;
    }


    public final void initRecyclerViews() {
        // The grid has two spans; the span-size lookup built from this fragment is set on the same
        // manager at the end.
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        //设置 header
        View headView = getLayoutInflater().inflate(R.layout.header_channel_view, null);
        headRecyclerView = (RecyclerView) headView.findViewById(R.id.headRecyclerView);
        headRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        headRecyclerView.setHasFixedSize(true);
        girlAdapter = new ChannelGirlAdapter(activity);
        headRecyclerView.setAdapter(girlAdapter);
        girlAdapter.b(false);
        girlAdapter.a(new ChannelHeadClickListener(this));


        // The video adapter starts from an empty list.
        videoAdapter = new ChannelAadpter(new ArrayList<>());
        videoAdapter.a(headView);
        videoAdapter.b(false);
        recyclerView.setAdapter(videoAdapter);
        layoutManager.setSpanSizeLookup(new ChannelSpanSizeLookup(this));

    }


    public final void initRefreshListeners() {
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        videoAdapter.setOnItemClickListener(this);
    }

    /**
     * The channel id travels as spid and its name as the title extra.
     */
    public final void openChannelDetail(ChannelBean item) {
        //传递频道id
        ARouter.getInstance().build("/activity/channel_detail")
                .withString("spid", item.getSpid())
                .withString("title", item.getSpname())
                .navigation();
    }


    private Runnable channelLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            requestChannelPage();
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page request runs one second later and reads page at that time.
        recyclerView.postDelayed(channelLoadMoreRunnable, 1000);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the refresh request fetch the first page.
        page = 1;
        mRefreshLayout.d(true);

        requestChannelPage();
    }

    public void completeAllLoadMore() {
        videoAdapter.p();
        girlAdapter.p();
    }


    public void setLoadMoreEnabled(boolean isEnabled) {

        mRefreshLayout.d(false);

    }

    @Override
    public void initData() {
        mRefreshLayout.a();
    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        mRefreshLayout.d(true);
    }

    @Override
    public void showChannels(boolean isRefresh, ChannelResponse.DataBean data) {
        // page advances before the total-page check, so the total is compared with the next page
        // to request. For example, after page 1 arrives page is 2; a total of 2 takes the first
        // branch and a total of 1 takes the second.
        incrementPage();



        List<HomeVideoBean> listVideo = data.getVideoAdRows();
        int videoSize = listVideo.size();


        if (isRefresh) {
            videoAdapter.a(listVideo);
            if (videoSize == 0) {
                onEmptyData();
            }
        } else {
            mRefreshLayout.a();

            if (videoSize > 0) {
                videoAdapter.a((Collection) listVideo);

            }
        }

        if (data.getPageinfo().getTotalpage() >= page) {
            completeAllLoadMore();
        } else {
            setLoadMoreEnabled(false);
            Log.d("#####", "##### no more");
        }


        // The head strip is updated from the same response on every page, not only on refresh.
        List<ChannelBean> listGirl = data.getGirlsHead();


        if (isRefresh) {
            girlAdapter.a(listGirl);
        } else {
            girlAdapter.a((Collection) listGirl);
        }

    }

    public final void requestChannelPage() {
        presenter.loadChannelListing(0, 0, page);
    }

    public void onEmptyData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 1 items open video playback with their vodid, type 3 items open the channel detail
        // for their ChannelBean, and any other type is ignored.
        int itemType = videoAdapter.getItem(position).getItemType();
        if (itemType == 1) {
            ARouter.getInstance().build("/activity/videoPlay").withString("vid", videoAdapter.getItem(position).getVodid()).navigation();
        } else if (itemType == 3) {
            openChannelDetail(videoAdapter.getItem(position).getChannelBean());
        }
    }
}
