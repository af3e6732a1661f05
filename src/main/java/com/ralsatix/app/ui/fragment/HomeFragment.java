/*
 * Home tab: a pull-to-refresh RecyclerView whose DelegateAdapter is built by HomeFragmentPresent,
 * plus a banner that the presenter hands back through showBanner. onAttach stores the hosting
 * MainActivity; initViews registers on EventBus, creates the presenter with that activity and
 * wires the refresh listener. initData3 and each pull both call loadHome. Banner taps and header
 * icons open other screens through ARouter path strings, and two bus events cancel the loading
 * animation and scroll the list back to the top.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.HomeDataResponse;
import com.ralsatix.app.module.bean.SliderowsBean;
import com.ralsatix.app.module.event.CancelAnimationEvent;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.mvp.present.HomeFragmentPresent;
import com.ralsatix.app.mvp.view.HomeFragmentView;
import com.ralsatix.app.utils.CustomViewHolder;
import com.xxys1.app.R;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends UILazyFragment implements HomeFragmentView, OnRefreshListener {

    public RecyclerView homeRecycler;

    public SmartRefreshLayout refreshLayout;
    public ImageView ivLogo;

    public ImageView ivDownLoad;
    public ImageView ivLook;
    public TitleBar titleBar;
    public int selectedPosition = -1;
    public List<DelegateAdapter.Adapter> adapters;
    public DelegateAdapter delegateAdapter;
    public HomeFragmentPresent presenter;
    public Banner banner;
    public MainActivity activity;
    public ImageView ivLoading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void showHomeData(HomeDataResponse.DataBean data) {

    }

    @Override
    public void showBanner(Banner banner, final List<SliderowsBean> list) {
        // A null or empty list returns early without storing the banner, so onStart and onStop
        // only ever act on a banner that was given items.
        if (list != null && list.size() > 0) {

            this.banner = banner;
            banner.a(true)
                    .a(list, () -> new CustomViewHolder())
                    .a(6)
                    .a(Transformer.m)
                    .a(position -> {
                        SliderowsBean bean = list.get(position);
                        if (bean.getScene().equals("vod.show")) {
                            ARouter.getInstance().build("/activity/videoPlay").withString("vid", bean.getVodid()).navigation();
                        } else if (bean.getScene().equals("vod.listing")) {
                            ARouter.getInstance().build("/activity/web").withString("mUrl", bean.getUrl()).withString("mTitle", "").navigation();
                        } else if (bean.getScene().equals("web.url")) {
                            Uri uri = Uri.parse(bean.getUrl());
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } else if (bean.getScene().equals("special.detail")) {
                            ARouter.getInstance().build("/activity/channel_detail").withString("spid", bean.getSpid()).withString("title", bean.getTitle()).navigation();
                        }else if (bean.getScene().equals("taskbox.index")) {
                            ARouter.getInstance().build("/activity/box_task").navigation();
                        }else if (bean.getScene().equals("promotion.index")) {
                            ARouter.getInstance().build("/activity/look_money").navigation();
                        }
                    })
                    .f();
        }
    }

    @Override
    public void showHomeMessage(String vid, String msg) {
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", vid).navigation();

    }

    @Override
    public void stopRefresh() {
        refreshData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other host activity; the stored reference
        // is used later by ImmersionBar and the presenter in initViews.
        this.activity = (MainActivity) context;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViews, so bus events stop arriving once the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            // Drops the activity reference so a detached fragment no longer holds the activity.
            activity = null;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CancelAnimationEvent event) {
        cancelLogoAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScrollToHeadEvent event) {
        //滚动到顶部
        if (homeRecycler != null && event.mItem == 0) {
            homeRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // banner stays null until showBanner gets a non-empty list, hence the checks here and in
        // onStop.
        if (banner != null) banner.g();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) banner.h();
    }

    @Override
    public void initData3() {
        presenter.loadHome();
    }

    @Override
    public void initViews() {
        // activity must already be set by onAttach, because it goes to ImmersionBar and the
        // presenter; the presenter has to exist before setupRecycler and before loadHome is
        // called.
        EventBus.getDefault().register(this);
        ImmersionBar.b(activity, titleBar);

        presenter = new HomeFragmentPresent(this, activity);

        adapters = new LinkedList<>();

        delegateAdapter = presenter.setupRecycler(homeRecycler);

        setRefreshListener();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reloads through the same presenter call as the first load.
        presenter.loadHome();
    }

    // 取消加载图标的动画
    public final void cancelLogoAnimation() {
        // ivLoading may be null, so the guard avoids a NullPointerException; a view with no
        // animation attached is left as it is.
        if (ivLoading == null) {
            return;
        }
        Animation animation = ivLoading.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

    }

    public final void refreshData() {
        refreshLayout.b(500);
    }

    public final void setRefreshListener() {
        refreshLayout.setOnRefreshListener(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDownLoad:
                // Download needs a logged-in user; otherwise the register screen opens instead.
                if (!LoginManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/activity/register").navigation();
                } else {
                    ARouter.getInstance().build("/activity/download").navigation();
                }
                break;
            case R.id.ivLook:
                ARouter.getInstance().build("/activity/lookRecord").navigation();
                break;
            // tv_search has no field on the fragment; the binding wires only its click.
            case R.id.tv_search:
                ARouter.getInstance().build("/activity/searchVideo").navigation();
                break;
        }
    }

}
