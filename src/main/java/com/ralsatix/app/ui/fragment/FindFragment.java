/*
 * Shows a tabbed page of four content categories, each backed by a FindChildFragment inside a
 * ViewPager and switched through a CommonNavigator indicator. The view fields are filled by the
 * generated binding before onViewCreated runs, which builds the indicator first and then the
 * pager. categories and categoryIds are parallel arrays, so index i pairs a label with the id
 * given to that page's child.
 */
package com.ralsatix.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.viewpager.HomePagerAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.FindNavigatorAdapter;

public class FindFragment extends UILazyFragment {

    public TitleBar titleBar;
    public MagicIndicator magicIndicator;

    public ViewPager viewPager;
    public HomePagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> titles;
    /**
     * Labels read by the navigator adapter; the page loop runs over this list, so it must never be
     * longer than categoryIds or the id lookup goes out of bounds.
     */
    public List<String>categories= Arrays.asList("电影", "电视剧", "动漫", "综艺");
    /**
     * Id for the child at the same index, e.g. the third label pairs with 5 and the fourth with 4.
     */
    public int []categoryIds=new int[]{2,3,5,4};

    // 供导航适配器读取分类标题
    public static List<String> getCategories(FindFragment fragment) {
        return fragment.categories;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_find;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMagicIndicator();
        initViewPager();
    }

    @Override
    public void initData3() {

    }

    @Override
    public void initViews() {
        ImmersionBar.b(getActivity(), titleBar);

    }

    /**
     * The navigator gets its labels from this fragment through FindNavigatorAdapter, and
     * ViewPagerHelper ties the indicator's scrolling and selection to viewPager.
     */
    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new FindNavigatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public final void initViewPager(){
        fragments = new ArrayList<>();
        for (int i=0;i<categories.size();i++){
            fragments.add(FindChildFragment.newInstance(categoryIds[i]));
        }
        // titles is left empty here; the visible labels come from categories through the
        // navigator, not from the pager adapter.
        titles=new ArrayList<>();
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), titles, fragments);
        // With four categories the limit is 4, so every page stays alive and switching tabs does
        // not recreate a child.
        viewPager.setOffscreenPageLimit(categories.size());
        viewPager.setAdapter(pagerAdapter);
    }
}
