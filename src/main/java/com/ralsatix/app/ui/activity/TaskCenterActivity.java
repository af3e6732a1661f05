/*
 * Builds a two-tab task page made of a MagicIndicator title strip and a ViewPager holding
 * DailyTaskFragment and WelfareTaskFragment. initViews sets the title bar listener, configures the
 * indicator and binds it to the pager, and then gives the pager its adapter.
 * TaskCenterTitleAdapter reads tab titles through getTabTitles, while the pager adapter gets its
 * own list of the same titles. Both lists must therefore keep the order of pageFragments.
 */
package com.ralsatix.app.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.viewpager.TaskPagerAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.ui.fragment.DailyTaskFragment;
import com.ralsatix.app.ui.fragment.WelfareTaskFragment;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.TaskCenterTitleAdapter;

/**
 * 任务中心页面
 */
public class TaskCenterActivity extends UIActivity {

    public TitleBar titleBar;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Fixed-size list from Arrays.asList: elements can be replaced but not added or removed.
     */
    public List<String> tabTitles = Arrays.asList("日常任务", "福利任务");

    public static List<String> getTabTitles(TaskCenterActivity activity) {
        return activity.tabTitles;
    }
    public List<Fragment> pageFragments;
    public TaskPagerAdapter pagerAdapter;
    public List<String> pageTitles;

    @Override
    public void initData2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        titleBar.setOnTitleBarListener(this);
        initMagicIndicator();
        initViewPager();
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TaskCenterTitleAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void initViewPager() {
        DailyTaskFragment dailyTaskFragment = new DailyTaskFragment();
        WelfareTaskFragment welfareTaskFragment = new WelfareTaskFragment();
        pageFragments = new ArrayList<>();
        pageFragments.add(dailyTaskFragment);
        pageFragments.add(welfareTaskFragment);
        pageTitles = new ArrayList<>();
        // Indices must match pageFragments, where 0 is the daily page and 1 is the welfare page.
        pageTitles.addAll(Arrays.asList("日常任务", "福利任务"));
        pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(), pageTitles, pageFragments);
        viewPager.setAdapter(pagerAdapter);
    }
}
