/*
 * Presenter for the collection list. It loads one page of collected videos, or sends a list of
 * video rows in one batch request.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.view.CollectView;
import com.ralsatix.app.net.ApiUtils;

import java.util.List;

import unnamed.CollectObserver;
import unnamed.CollectObserver2;

public class CollectPresent {
    public RxAppCompatActivity activity;
    public CollectView view;

    public CollectPresent(RxAppCompatActivity activity, CollectView view) {
        this.activity = activity;
        this.view = view;
    }

    public static CollectView getView(CollectPresent present) {
        return present.view;
    }

    public void loadCollects(int page) {
        // The page number is both sent and kept in the observer.
        ApiUtils.getCollects(activity, page, new CollectObserver(this, activity, page));
    }

    public void saveCollects(List<VodRowBean> vodRows) {
        // The list is passed as given to ApiUtils.batchSubmitVods.
        ApiUtils.batchSubmitVods(activity, vodRows, new CollectObserver2(this, activity));
    }
}
