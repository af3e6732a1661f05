/*
 * Pages through the user's promote records: refresh sets refreshing and starts again at page 1,
 * loadMore clears refreshing and asks for the next page. Both send the request through loadRecords
 * with a PromoteRecordsCallback, and the static helpers expose refreshing and the view.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.MyPromoteView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.PromoteRecordsCallback;

public class MyPromotePresenter {

    public boolean refreshing;

    public RxAppCompatActivity activity;
    public MyPromoteView view;

    /**
     * Starts at 0, so a loadMore before any refresh requests page 1.
     */
    public int page;

    public MyPromotePresenter(RxAppCompatActivity activity, MyPromoteView view) {
        this.activity = activity;
        this.view = view;
    }

    public void refresh() {
        refreshing = true;
        page = 1;
        loadRecords();
    }

    public void loadMore() {
        refreshing = false;
        page++;
        loadRecords();
    }


    public final void loadRecords() {
        // The page number is sent as a decimal string.
        ApiUtils.getMyPromote(activity, String.valueOf(page), new PromoteRecordsCallback(MyPromotePresenter.this, activity));
    }

    public static boolean isRefreshing(MyPromotePresenter presenter) {
        return presenter.refreshing;
    }

    public static MyPromoteView getView(MyPromotePresenter presenter) {
        return presenter.view;
    }
}
