/*
 * Handles payment in two steps. createOrder places an order for a package and video, with the
 * result handled by CreateOrderCallback. submitOrder then pays an order by its number through
 * SubmitOrderCallback. getView exposes the final view.
 */
package com.ralsatix.app.mvp.present;

import android.text.TextUtils;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.mvp.view.PayView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.utils.ToastUtils;

import unnamed.CreateOrderCallback;
import unnamed.SubmitOrderCallback;

/**
 * 支付
 */
public class VipPayPresent {

    public final UIActivity activity;
    public final PayView view;

    public VipPayPresent(UIActivity activity, PayView view) {
        this.activity = activity;
        this.view = view;
    }

    public void createOrder(String packageId, String vodId) {
        ApiUtils.placeOrder(activity, packageId, vodId, new CreateOrderCallback(VipPayPresent.this, activity));
    }


    public void submitOrder(String orderNo) {
        // An empty or null order number shows a short order-failed toast and sends no request.
        if(TextUtils.isEmpty(orderNo)){
            ToastUtils.showShort("下单失败");
            return;
        }
        ApiUtils.payVip(activity, orderNo, new SubmitOrderCallback(VipPayPresent.this, activity));
    }

    public static PayView getView(VipPayPresent present) {
        return present.view;
    }
}
