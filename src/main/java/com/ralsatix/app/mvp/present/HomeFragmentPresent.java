/*
 * Presenter for the home fragment. It shows cached home data for a bound child tab and fetches
 * fresh data by page index. It also builds the vlayout pieces the view assembles into a list.
 * setupRecycler gives the RecyclerView a VirtualLayoutManager and a DelegateAdapter. The create
 * methods return sub-adapters: a banner row, a section title row, and a three-column video grid.
 * Each sub-adapter gets this presenter and the activity.
 */
package com.ralsatix.app.mvp.present;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.adapter.base.BaseDelegateAdapter;
import com.ralsatix.app.module.HomeDataResponse;
import com.ralsatix.app.module.bean.SliderowsBean;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.view.HomeFragmentView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.fragment.MainChildFragment;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import java.util.List;

import unnamed.BannerAdapter;
import unnamed.HomeDataLoadCallback;
import unnamed.HomeSectionAdapter;
import unnamed.VodRowAdapter;

public class HomeFragmentPresent {
    public HomeFragmentView view;
    public MainActivity activity;
    public int[] icons = {R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    public String[] titles = {"", "", "", "", "", "", "", ""};
    /**
     * Null until bindChildFragment is called; getChildFragment returns this field as it is.
     */
    public MainChildFragment childFragment;

    public HomeFragmentPresent(HomeFragmentView view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public static MainChildFragment getChildFragment(HomeFragmentPresent present) {
        return present.childFragment;
    }

    public static MainActivity getActivity(HomeFragmentPresent present) {
        return present.activity;
    }

    public void bindChildFragment(MainChildFragment fragment) {
        this.childFragment = fragment;
        // The cache is keyed per tab, so tab index 1 reads home_data_cache_1; with no cache, the
        // view is left untouched until a request replies.
        String cache = PreferencesUtil.getString("home_data_cache_" + fragment.getTabIndex());
        if (!TextUtils.isEmpty(cache)) {
            // Gson throws JsonSyntaxException on malformed cached text.
            HomeDataResponse response = new Gson().fromJson(cache, HomeDataResponse.class);
            view.showHomeData(response.getData());
        }
    }

    public DelegateAdapter setupRecycler(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // A fresh pool is given to this RecyclerView only, and the 20-view limit applies to view
        // type 0 alone.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 20);
        // Passing true tells vlayout that item view types are consistent across sub-adapters, so
        // views of one type can be recycled between them.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        // The adapter starts empty; the caller adds the sub-adapters built by the create methods.
        return delegateAdapter;
    }

    public BaseDelegateAdapter createBannerAdapter(List<SliderowsBean> sliderowsBeans) {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // The banner uses a single-column linear layout and receives the full slide list.
        return new BannerAdapter(this, activity, helper, R.layout.home_banner, 1, 1, sliderowsBeans);
    }

    public BaseDelegateAdapter createTitleAdapter(String title, String subtitle, int index) {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // The index and both strings are passed to the title adapter together with the
        // base_view_title layout.
        return new HomeSectionAdapter(this, activity, helper, R.layout.base_view_title, 1, 3, index, title, subtitle);
    }

    public BaseDelegateAdapter createVideoAdapter(List<VodRowBean> vodRowBeans) {
        GridLayoutHelper helper = new GridLayoutHelper(3);
        // Grid of three columns with 14dp side margins, a 14dp gap between columns and no gap
        // between rows.
        helper.setMargin(DensityUtil.dp2px(14.0F), 0, DensityUtil.dp2px(14.0F), 0);
        helper.setVGap(DensityUtil.dp2px(0.0F));
        helper.setHGap(DensityUtil.dp2px(14.0F));
        // At most six videos are shown in the grid
        int count = vodRowBeans.size() > 6 ? 6 : vodRowBeans.size();
        return new VodRowAdapter(this, activity, helper, R.layout.item_main_video, count, 4, vodRowBeans);
    }

    public void loadHome() {
        // Loads page index 0.
        loadHomePage(0);
    }

    public void loadHomePage(int index) {
        ApiUtils.getHomeData(activity, index, new HomeDataLoadCallback(this, activity));
    }
}
