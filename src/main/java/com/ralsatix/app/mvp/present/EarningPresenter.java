/*
 * Presenter for a paged earnings list. Refreshing or advancing changes the page counter and the
 * refreshing flag, then requests that page. The observer reaches both values through this
 * presenter.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.EarningView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.EarningObserver;

public class EarningPresenter {
    public RxAppCompatActivity activity;
    public EarningView view;
    /**
     * Current page; it starts at 0 until refresh() sets it to 1.
     */
    public int page;
    /**
     * Tells whether the latest request was a refresh (true) or a next-page load (false);
     * isRefreshing exposes it.
     */
    public boolean refreshing;

    public EarningPresenter(RxAppCompatActivity activity, EarningView view) {
        this.activity = activity;
        this.view = view;
    }

    public static boolean isRefreshing(EarningPresenter presenter) {
        return presenter.refreshing;
    }

    public static EarningView getView(EarningPresenter presenter) {
        return presenter.view;
    }

    public void refresh() {
        this.page = 1;
        this.refreshing = true;
        loadEarnings();
    }

    public void loadNextPage() {
        // Starting from a refresh, page goes 1 to 2 and sends "2"; if called before any refresh,
        // page goes from 0 to 1.
        this.page++;
        this.refreshing = false;
        loadEarnings();
    }

    public final void loadEarnings() {
        // Sends whatever page currently holds, as a decimal string.
        ApiUtils.getMyEarning(activity, String.valueOf(page), new EarningObserver(this, activity));
    }
}
