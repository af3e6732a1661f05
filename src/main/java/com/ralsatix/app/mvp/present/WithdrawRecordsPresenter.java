/*
 * Pages through withdrawal records. refresh sets refreshing and starts again at page 1, and
 * loadMore clears refreshing and moves one page on. loadRecords then sends the page to
 * getWithdrawRecord with a WithdrawRecordsCallback, and isRefreshing exposes the flag.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.WithdrawRecordsView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.WithdrawRecordsCallback;

public class WithdrawRecordsPresenter {

    public boolean refreshing;

    public RxAppCompatActivity activity;
    public WithdrawRecordsView view;

    /**
     * Starts at 0, so a loadMore without a prior refresh requests page 1; the number is sent as a
     * decimal string.
     */
    public int page;


    public WithdrawRecordsPresenter(RxAppCompatActivity activity, WithdrawRecordsView view) {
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
        ApiUtils.getWithdrawRecord(activity, String.valueOf(page), new WithdrawRecordsCallback(WithdrawRecordsPresenter.this, activity));
    }

    public static boolean isRefreshing(WithdrawRecordsPresenter presenter) {
        return presenter.refreshing;
    }
}
