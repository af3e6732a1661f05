/*
 * Presenter for the category fragment. It can show categories at once from a JSON cache in
 * preferences, or request fresh data for a category and sort order. The target tab travels with
 * the observer of the network request.
 */
package com.ralsatix.app.mvp.present;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.view.ClassfiyFragmentView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.utils.PreferencesUtil;

import unnamed.ClassifyFragmentObserver;

public class ClassfiyFragmentPresent {
    public ClassfiyFragmentView view;
    public MainActivity activity;

    public ClassfiyFragmentPresent(ClassfiyFragmentView view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadCachedCategories() {
        // The cache is a JSON string stored under classify_data_cache; TextUtils.isEmpty treats
        // both null and "" as no cache, and in that case nothing is shown.
        String cache = PreferencesUtil.getString("classify_data_cache");
        if (!TextUtils.isEmpty(cache)) {
            // Gson throws JsonSyntaxException if the stored text is not valid JSON for
            // CategoryDataResponse.
            CategoryDataResponse response = new Gson().fromJson(cache, CategoryDataResponse.class);
            view.showCategories(true, response.getData());
        }
    }

    public void loadCategories(String categoryId, String sort, int targetTab) {
        ApiUtils.getCategoryData(activity, categoryId, sort, new ClassifyFragmentObserver(this, activity, targetTab));
    }
}
