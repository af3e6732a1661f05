/*
 * Hot tab: three HotSpotChildFragment pages keyed "recommend", "hot" and "latest" in a ViewPager
 * labelled by an XTabLayout. initViews registers on EventBus and builds the pager, and onDestroy
 * unregisters. A scroll-to-top request for this tab is posted again with the current page index,
 * so the visible child can act on it.
 */
package com.ralsatix.app.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.viewpager.HomePagerAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.ui.fragment.redian.HotSpotChildFragment;
import com.ralsatix.app.widget.tablayout.XTabLayout;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotSpotFragment extends UILazyFragment {
    public XTabLayout tablayout;
    public TitleBar titleBar;
    public ViewPager viewPager;
    public HomePagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData3() {

    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.b(getActivity(), titleBar);
        initViewPager();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScrollToHeadEvent event) {
        //滚动到顶部
        if (event.mItem == 2 && event.mSubItem == -1) {
            // The new event carries the page index as mSubItem, e.g. (2, 1) on the second page;
            // that index is 0 to 2 and never -1, so it fails the check above and the handler does
            // not loop.
            EventBus.getDefault().post(new ScrollToHeadEvent(2, viewPager.getCurrentItem()));
        }
    }

    public final void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(HotSpotChildFragment.newInstance("recommend"));
        fragments.add(HotSpotChildFragment.newInstance("hot"));
        fragments.add(HotSpotChildFragment.newInstance("latest"));
        titles = new ArrayList<>();
        // Index-aligned with fragments, so each label names the child added at the same position.
        titles.addAll(Arrays.asList("推荐", "热点", "最新"));
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(),
                titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewPager);
        // Keeps all three pages alive, so switching tabs does not recreate a child.
        viewPager.setOffscreenPageLimit(3);
    }
}
