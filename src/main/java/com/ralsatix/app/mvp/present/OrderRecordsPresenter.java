/*
 * Requests the order list once through ApiUtils.getOrderList and passes the result to an
 * OrderListingObserver built with this presenter and the activity, both of which it keeps in
 * public fields.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.OrderRecordsView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.OrderListingObserver;

public class OrderRecordsPresenter {

    public RxAppCompatActivity activity;
    public OrderRecordsView view;

    public OrderRecordsPresenter(RxAppCompatActivity activity, OrderRecordsView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadRecords() {
        ApiUtils.getOrderList(activity, new OrderListingObserver(OrderRecordsPresenter.this, activity));
    }
}
