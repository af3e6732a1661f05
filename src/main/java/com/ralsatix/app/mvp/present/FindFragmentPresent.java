/*
 * Presenter for the find tab. Binding a child fragment stores it and shows that tab's cached
 * result at once. loadFind then requests filtered category data, and its observer receives the tab
 * index and key.
 */
package com.ralsatix.app.mvp.present;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.view.FindFragmentView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.fragment.FindChildFragment;
import com.ralsatix.app.utils.PreferencesUtil;

import unnamed.FindCategoryObserver;

public class FindFragmentPresent {
    public FindFragmentView view;
    public RxAppCompatActivity activity;
    public FindChildFragment childFragment;

    public FindFragmentPresent(FindFragmentView view, RxAppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void bindChildFragment(FindChildFragment fragment) {
        childFragment = fragment;
        // The cache key includes the tab index, so each tab has its own entry; for example, tab 2
        // reads find_data_cache_2.
        String cache = PreferencesUtil.getString("find_data_cache_" + fragment.getTabIndex());
        if (!TextUtils.isEmpty(cache)) {
            CategoryDataResponse response = new Gson().fromJson(cache, CategoryDataResponse.class);
            // Cached data is always shown with the fixed values true and "day", whatever filter
            // produced it.
            view.showFindResult(true, "day", response.getData());
        }
    }

    public void loadFind(String key, String tag, int index) {
        // The index and key are stored in the observer alongside the request.
        ApiUtils.getCategoryFilter(activity, key, tag, new FindCategoryObserver(this, activity, index, key));
    }
}
