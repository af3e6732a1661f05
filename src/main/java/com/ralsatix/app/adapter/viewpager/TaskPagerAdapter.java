/*
 * Backs a ViewPager with a list of fragments and a matching list of titles, both stored by
 * reference, so later changes to the caller's lists change what the adapter reports.
 */
package com.ralsatix.app.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TaskPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public TaskPagerAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    public int getCount() {
        return this.fragments.size();
    }

    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * Indexes titles by the same position as fragments; if titles is shorter than fragments, this
     * throws IndexOutOfBoundsException.
     */
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
