/*
 * Loads the orders to choose from by calling getRechargeFeedbackIndex, with the answer handled by
 * a RechargeFeedbackObserver; getView lets holders of the presenter reach its final view.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.mvp.view.OrderSelectView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.RechargeFeedbackObserver;

/**
 * 订单选择
 */
public class OrderSelectPresent {
    public final UIActivity activity;
    public final OrderSelectView view;

    public OrderSelectPresent(UIActivity activity, OrderSelectView view) {
        this.activity = activity;
        this.view = view;
    }


    public void loadOrders() {
        ApiUtils.getRechargeFeedbackIndex(activity, new RechargeFeedbackObserver(this, activity));
    }

    public static OrderSelectView getView(OrderSelectPresent present) {
        return present.view;
    }
}
