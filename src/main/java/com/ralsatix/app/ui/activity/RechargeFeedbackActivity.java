/*
 * Shows two tabbed pages in a ViewPager linked to an XTabLayout: a recharge feedback page and a
 * list of the user's own feedback. initViews builds parallel title and fragment lists, gives both
 * to a HomePagerAdapter, and links the tabs to the pager. The viewPager and tablayout fields are
 * assigned by the matching binding class. The page-change callbacks are registered but have empty
 * bodies.
 */
package com.ralsatix.app.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ralsatix.app.adapter.viewpager.HomePagerAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.ui.fragment.RechargeFeedbackFragment;
import com.ralsatix.app.ui.fragment.RechargeFeedbackListFragment;
import com.ralsatix.app.widget.tablayout.XTabLayout;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RechargeFeedbackActivity extends UIActivity implements ViewPager.OnPageChangeListener {

    public ArrayList<String> titles;
    public ArrayList<Fragment> fragments;
    public HomePagerAdapter pagerAdapter;

    public ViewPager viewPager;
    public XTabLayout tablayout;

    @Override
    public void initData2() {
    }

    @Override
    public void initViews() {

        // titles and fragments are parallel lists: index 0 pairs "充值反馈" with
        // RechargeFeedbackFragment and index 1 pairs "我的反馈" with the list fragment, so reordering
        // one list without the other mislabels the tabs.
        titles = new ArrayList<>();
        titles.addAll(Arrays.asList("充值反馈", "我的反馈"));
        fragments = new ArrayList<>();
        fragments.add(new RechargeFeedbackFragment());
        fragments.add(new RechargeFeedbackListFragment());
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the pager already has its pages when the tabs are linked to
        // it.
        tablayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_feedback;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
