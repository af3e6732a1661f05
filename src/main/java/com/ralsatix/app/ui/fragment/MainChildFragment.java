/*
 * Shows one home-screen tab: it loads that tab's home page through HomeFragmentPresent and stacks
 * the returned sections as delegate adapters inside one RecyclerView. initViews must run before
 * initData3, because it creates the presenter that initData3 binds and calls. The tab index comes
 * from the arguments set by newInstance. Pull-to-refresh reloads the same tab, and each
 * showHomeData call replaces the whole section list. EventBus events cancel an image animation or
 * scroll back to the top, and the banner stored by showBanner has its g and h called from onStart
 * and onStop.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.adapter.base.BaseDelegateAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.HomeDataResponse;
import com.ralsatix.app.module.bean.SliderowsBean;
import com.ralsatix.app.module.event.CancelAnimationEvent;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.mvp.present.HomeFragmentPresent;
import com.ralsatix.app.mvp.view.HomeFragmentView;
import com.ralsatix.app.utils.CustomViewHolder;
import com.ralsatix.app.utils.HomeBannerTransform;
import com.xxys1.app.R;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainChildFragment extends UILazyFragment implements HomeFragmentView, OnRefreshListener {

    public RecyclerView homeRecycler;

    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the "tab" argument in initData3; without arguments it stays 0.
     */
    public int tabIndex;

    public MainActivity activity;

    public int cachedTab = -1;
    public HomeFragmentPresent presenter;
    public DelegateAdapter delegateAdapter;
    public List<DelegateAdapter.Adapter> adapters;
    public ImageView animView;
    public Banner banner;

    public static MainChildFragment newInstance(int channelId) {

        MainChildFragment fragment = new MainChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", channelId);
        fragment.setArguments(bundle);
        return fragment;

    }

    public final void initRefresh() {

        refreshLayout.a(new ClassicsHeader(getActivity()));
        refreshLayout.a(this);

    }

    /**
     * 完成刷新
     */
    public final void finishRefresh() {
        refreshLayout.b(200);
    }

    /**
     * 停止刷新
     */
    @Override
    public void stopRefresh() {
        finishRefresh();
    }

    /**
     * 获取当前tabIndex
     */
    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_main_child;

    }

    @Override
    public void initData3() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            tabIndex = bundle.getInt("tab");
        }
        // presenter is created in initViews, so this line throws a NullPointerException if
        // initViews has not run first.
        presenter.bindChildFragment(this);
        presenter.loadHomePage(tabIndex);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity or this cast throws; onDetach drops the reference again.
        activity = (MainActivity) context;
    }

    @Override
    public void onDestroy() {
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

    /**
     * 首页返回的message消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CancelAnimationEvent event) {
        stopAnimation();
    }

    /**
     * 停止动画
     */
    public final void stopAnimation() {
        // Returns quietly when no view is set or the view has no animation attached.
        if (animView == null) {
            return;
        }

        Animation animation = animView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check is needed because banner is only set once showBanner receives a non-empty
        // slide list.
        if (banner != null) {
            banner.g();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.h();

        }
    }

    @Override
    public void initViews() {
        // EventBus throws when the same subscriber registers twice, so the isRegistered check
        // keeps a repeated initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new HomeFragmentPresent(this, activity);
        adapters = new LinkedList<>();
        // The presenter attaches the delegate adapter to homeRecycler; showHomeData later fills it
        // with sections.
        delegateAdapter = presenter.setupRecycler(homeRecycler);
        initRefresh();
    }

    /**
     * 首页返回的message消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScrollToHeadEvent event) {
        if (homeRecycler == null) {
            return;
        }
        // Only item 0 scrolls to the top; any other value is ignored.
        if (event.mItem == 0) {
            homeRecycler.scrollToPosition(0);
        }

    }


    @Override
    public void showBanner(Banner banner, List<SliderowsBean> sliderows) {
        // A null or empty slide list returns before the field is touched, so a banner stored
        // earlier stays in place.
        if (sliderows == null || sliderows.size() <= 0) {
            return;
        }
        this.banner = banner;
        // The click handler switches on the slide's scene: "vod.show" opens the player with the
        // vod id, "vod.listing" opens the web screen with the url and an empty title, "web.url"
        // hands the url to the system, "special.detail" opens channel detail with spid and title,
        // and "taskbox.index" and "promotion.index" open fixed screens. An empty or unknown scene
        // does nothing.
        banner.a(true).a(sliderows, () -> new CustomViewHolder()).a(6).a(HomeBannerTransform.class).b(6).a(position -> {
            SliderowsBean item = sliderows.get(position);
            if (item == null) {
                return;
            }
            if (TextUtils.isEmpty(item.getScene())) {
                return;
            }
            if (item.getScene().equals("vod.show")) {
                ARouter.getInstance().build("/activity/videoPlay").withString("vid", item.getVodid()).navigation();
            } else if (item.getScene().equals("vod.listing")) {
                ARouter.getInstance().build("/activity/web").withString("mUrl", item.getUrl()).withString("mTitle", "").navigation();

            } else if (item.getScene().equals("web.url")) {
                Uri uri = Uri.parse(item.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI.
                startActivity(intent);
            } else if (item.getScene().equals("special.detail")) {
                ARouter.getInstance().build("/activity/channel_detail")
                        .withString("spid", item.getSpid())
                        .withString("title", item.getTitle())
                        .navigation();
            } else if (item.getScene().equals("taskbox.index")) {
                ARouter.getInstance().build("/activity/box_task").navigation();

            } else if (item.getScene().equals("promotion.index")) {
                ARouter.getInstance().build("/activity/look_money").navigation();
            }
        }).f();
    }


    /**
     * 刷新首页数据展示
     */
    @Override
    public void showHomeData(HomeDataResponse.DataBean dataBean) {
        // Called first so the refresh indicator stops whether or not data arrived; the null branch
        // then calls it a second time through stopRefresh.
        finishRefresh();
        if (dataBean == null) {
            stopRefresh();
            return;
        }
        // The auth token from the response is stored before the sections are built.
        LoginManager.getInstance().setToken(dataBean.getXxx_api_auth());
        // Clearing first makes each response replace the sections instead of adding to them. The
        // order is banner, then today's picks, then hot picks, then each nested row in response
        // order; each section is a title adapter followed by a video adapter and is added only
        // when its row list is non-empty.
        adapters.clear();
        List<SliderowsBean> sliderows = dataBean.getSliderows();
        if (sliderows != null && sliderows.size() > 0) {
            BaseDelegateAdapter adapter = presenter.createBannerAdapter(dataBean.getSliderows());
            adapters.add(adapter);
        }

        //   今日推荐
        if (dataBean.getDayrows() != null && dataBean.getDayrows().size() > 0) {
            BaseDelegateAdapter adapter1 = presenter.createTitleAdapter("今日推荐", "", R.mipmap.icon_home_jrtj);
            adapters.add(adapter1);

            BaseDelegateAdapter adapter2 = presenter.createVideoAdapter(dataBean.getDayrows());
            adapters.add(adapter2);
        }
        //   热门推荐
        if (dataBean.getHotrows() != null && dataBean.getHotrows().size() > 0) {
            BaseDelegateAdapter adapter1 = presenter.createTitleAdapter("热门推荐", "", R.mipmap.icon_home_dytj);
            adapters.add(adapter1);
            BaseDelegateAdapter adapter2 = presenter.createVideoAdapter(dataBean.getHotrows());
            adapters.add(adapter2);
        }
        //   视频推荐
        List<HomeDataResponse.NestedRow> nestedRows = dataBean.getNestedrows();
        if (nestedRows != null && nestedRows.size() > 0) {
            for (HomeDataResponse.NestedRow item : nestedRows) {
                if (item.getVodrows() != null && item.getVodrows().size() > 0) {
                    BaseDelegateAdapter adapter1 = presenter.createTitleAdapter(item.getCaption(), item.getMorelink(), R.mipmap.icon_home_dytj);
                    adapters.add(adapter1);

                    BaseDelegateAdapter adapter2 = presenter.createVideoAdapter(item.getVodrows());
                    adapters.add(adapter2);
                }
            }
        }
        // For example, a response with slides, day rows and two non-empty nested rows gives 1 + 2
        // + 4 = 7 adapters.
        delegateAdapter.setAdapters(adapters);

    }

    /**
     * 消息通知页面
     */
    @Override
    public void showHomeMessage(String link, String message) {
        // The link is passed as the video id on the player route.
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", link).navigation();
    }

    @Override
    public void a(@NonNull RefreshLayout refreshlayout) {
        // Refresh reloads the same tab index that initData3 loaded.
        presenter.loadHomePage(tabIndex);
    }
}
