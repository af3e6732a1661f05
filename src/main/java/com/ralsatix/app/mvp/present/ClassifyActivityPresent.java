/*
 * Presenter that requests category data for an activity rather than a fragment. It reuses the
 * fragment's view interface and hands the target tab to its observer.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.ClassfiyFragmentView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.ClassifyActivityObserver;

public class ClassifyActivityPresent {
    public ClassfiyFragmentView view;
    public RxAppCompatActivity activity;

    public ClassifyActivityPresent(ClassfiyFragmentView view, RxAppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadClassify(String categoryId, String sort, int targetTab) {
        // This is the same ApiUtils.getCategoryData call the category fragment presenter makes,
        // but the reply goes to ClassifyActivityObserver.
        ApiUtils.getCategoryData(activity, categoryId, sort, new ClassifyActivityObserver(this, activity, targetTab));
    }
}
