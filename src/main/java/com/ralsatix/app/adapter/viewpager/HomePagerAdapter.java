/*
 * Supplies a FragmentPagerAdapter with pages and tab titles from two caller-owned lists that share
 * positions, so position i shows fragments.get(i) under the title titles.get(i).
 */
package com.ralsatix.app.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;


    public HomePagerAdapter(FragmentManager fragmentManager, List<String> titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments only, so titles needs at least as many entries or
        // getPageTitle throws for the extra positions.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
