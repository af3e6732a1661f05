/*
 * Builds the top-level home screen: a title bar, a tab indicator and a ViewPager holding one
 * MainChildFragment per tab title. onViewCreated builds the indicator first and then the pager.
 * The navigator adapter receives this fragment, and getTabTitles gives it the title list. Toolbar
 * clicks go to search, to download (or to registration when no one is logged in), and to viewing
 * records.
 */
package com.ralsatix.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.viewpager.HomePagerAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.manager.LoginManager;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.MainTabNavigatorAdapter;

public class MainFragment extends UILazyFragment {

    public TitleBar titleBar;

    public MagicIndicator magicIndicator;

    public ViewPager viewPager;

    /**
     * A fixed list whose size sets both the number of child pages and the pager's offscreen limit.
     */
    public List<String> tabTitles = Arrays.asList("推荐", "电影", "电视剧", "动漫", "综艺");

    public HomePagerAdapter pagerAdapter;
    public List<Fragment> pages;
    public List<String> pageTitles;

    /**
     * 获取指示器使用的标签标题
     */
    public static List getTabTitles(MainFragment fragment) {
        // A static accessor, so code holding a MainFragment can read the title list.
        return fragment.tabTitles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initViews() {
        ImmersionBar.b(getActivity(), titleBar);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initIndicator(); // 初始化指示器
        initViewPager(); // 初始化ViewPager
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.8f);
        MainTabNavigatorAdapter adapter = new MainTabNavigatorAdapter(this);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.a(magicIndicator, viewPager);
    }

    public final void initViewPager() {
        pages = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            // Index i becomes the child's tab argument, so the page at position i loads home page
            // i.
            pages.add(MainChildFragment.newInstance(i));
        }
        // The child fragment manager makes the tab pages belong to this fragment rather than to
        // the activity.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), pageTitles, pages);
        // With the limit equal to the page count, all five tab pages stay created, so each keeps
        // its loaded data when the user swipes away.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData3() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search: //搜索
                ARouter.getInstance().build("/activity/searchVideo").navigation();
                break;
            // The download screen needs a login; without one the user is sent to registration
            // instead.
            case R.id.ivDownLoad:
                /*
                 * 下载
                 */
                if (!LoginManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/activity/register").navigation();
                } else {
                    ARouter.getInstance().build("/activity/download").navigation();
                }
                break;
            case R.id.ivLook: //记录
                ARouter.getInstance().build("/activity/lookRecord").navigation();
                break;
        }
    }


}
