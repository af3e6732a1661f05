/*
 * Hosts a two-tab screen: a view pager with a message list page and an announcement page, plus a
 * tab indicator that stays in step with it. initViews first ties the indicator to the pager, then
 * builds the pager's fragments and adapter, then registers the title bar listener. The fragment
 * list's order matters, because the title bar's right-hand action reaches into the first page's
 * presenter. The page change callback records which tab is showing.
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
import com.ralsatix.app.ui.fragment.AnnounceFragment;
import com.ralsatix.app.ui.fragment.MessageFragment;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.MessageCenterNavigatorAdapter;

public class MessageCenterActivity
    extends UIActivity
    implements OnTitleBarListener, ViewPager.OnPageChangeListener {

  public TitleBar titleBar;
  public ViewPager viewPager;
  public MagicIndicator magicIndicator;
  public int currentPosition;

  public List<Fragment> fragments;
  public HomePagerAdapter homePagerAdapter;

  /**
   * Tab labels in page order. The pager adapter gets this same list, so its size should match the
   * two fragments added in initViewPager.
   */
  public List<String> titles = Arrays.asList("消息中心", "系统公告");

  public static List getTitles(MessageCenterActivity activity) {
    return activity.titles;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_message_center;
  }

  @Override public int getTitleBarId() {
    return R.id.titleBar;
  }

  @Override public void initData2() {

  }

  /**
   * Adjust mode spreads the tabs across the indicator's width. Binding to the pager lets swipes
   * and selections on the pager move the indicator.
   */
  public final void initMagicIndicator() {
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new MessageCenterNavigatorAdapter(this));
    magicIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(magicIndicator, viewPager);
  }

  public final void initViewPager() {
    fragments = new ArrayList<>();
    fragments.add(new MessageFragment());
    fragments.add(new AnnounceFragment());
    homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), titles, fragments);
    viewPager.setAdapter(homePagerAdapter);
    // With only two pages, a limit of 2 keeps both fragments attached, so neither page's view is
    // torn down while the other is shown.
    viewPager.setOffscreenPageLimit(2);
    viewPager.addOnPageChangeListener(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void initViews() {
    initMagicIndicator();
    initViewPager();

    titleBar.setOnTitleBarListener(this);
  }

  /**
   * Index 0 must stay the MessageFragment added first in initViewPager, or the cast fails. This
   * also needs initViews to have run, so that fragments is not null.
   */
  @Override public void onRightClick(View v) {
    ((MessageFragment) fragments.get(0)).presenter.clearMessages();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMainEventBus(CancelDeleteEvent cancelDeleteEvent) {
  }

  @Override public void onPageScrolled(int positionOffset, float v, int i1) {

  }

  /**
   * Updated on every selection. It holds 0, the field default, until the first page change.
   */
  @Override public void onPageSelected(int i) {
    currentPosition = i;
  }

  @Override public void onPageScrollStateChanged(int positionOffset) {

  }

}
