/*
 * Shows browsing history in three tabbed pages, one LookRecordFragment per index 0, 1 and 2, with
 * a title-bar button that toggles edit mode. initViews registers with EventBus and builds the
 * indicator and pager. onDestroy unregisters. The right title text, "管理" or "取消", is the only
 * record of the mode. onRightClick flips it and posts a LookRecoedEvent carrying currentPage and
 * the new mode. A CancelDeleteEvent resets the text to "管理". On a page change the text is resynced
 * from that fragment's isEditMode.
 */
package com.ralsatix.app.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.viewpager.HomePagerAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.event.CancelDeleteEvent;
import com.ralsatix.app.module.event.LookRecoedEvent;
import com.ralsatix.app.ui.fragment.LookRecordFragment;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LookRecordTabAdapter;

/**
 * 浏览记录
 */

public class LookRecordActivity extends UIActivity implements OnTitleBarListener, ViewPager.OnPageChangeListener {

    public TitleBar titleBar;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    public HomePagerAdapter pagerAdapter;
    public List<String> pageTitles;
    /**
     * Tab labels. Arrays.asList gives a fixed-size list, so labels can be replaced but not added
     * or removed.
     */
    public List<String> titles = Arrays.asList("最近一周", "最近一月", "更早");

    /**
     * Static accessor that gives code outside this class the tab label list.
     */
    public static List<String> getTitles(LookRecordActivity activity) {
        return activity.titles;
    }
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_record;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initData2() {

    }

    public final void initIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode CommonNavigator spreads the tabs evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new LookRecordTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);

        // Links the indicator to the pager so that swipes and tab taps stay in step.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(LookRecordFragment.newInstance(0));
        fragments.add(LookRecordFragment.newInstance(1));
        fragments.add(LookRecordFragment.newInstance(2));
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), pageTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count (3), so no fragment is destroyed on swiping.
        // Each fragment keeps its edit mode, and onPageSelected relies on that mode.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initViews() {
        // Registration comes first and is paired with unregister in onDestroy. The subscriber is
        // therefore active for the whole life of the views it updates.
        EventBus.getDefault().register(this);
        initIndicator();
        initViewPager();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    public void onLeftClick(View v) {
        super.onBackPressed();
    }


    /**
     * Starts at 0, which matches the pager's first page until onPageSelected is called.
     */
    public int currentPage;

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // The cast holds because initViewPager puts only LookRecordFragment instances into
        // fragments.
        LookRecordFragment fragment = (LookRecordFragment) fragments.get(position);
        if (fragment.isEditMode()) {
            titleBar.setRightTitle("取消");
        } else {
            titleBar.setRightTitle("管理");
        }
    }

    /**
     * Delivered on the main thread because the handler changes the title bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CancelDeleteEvent event) {
        titleBar.setRightTitle("管理");
    }

    @Override
    public void onRightClick(View v) {
        // The label text decides the action. For example, tapping "管理" while on page 1 sets "取消"
        // and posts LookRecoedEvent(1, true). Any other text does nothing.
        if (titleBar.getRightView().getText().equals("管理")) {
            titleBar.setRightTitle("取消");
            EventBus.getDefault().post(new LookRecoedEvent(currentPage, true));
        } else if (titleBar.getRightView().getText().equals("取消")) {
            titleBar.setRightTitle("管理");
            EventBus.getDefault().post(new LookRecoedEvent(currentPage, false));
        }
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches this activity after teardown
        // begins.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
