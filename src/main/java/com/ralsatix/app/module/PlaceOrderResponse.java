/*
 * Holds the answer to placing an order; data.payid is the one value the server returns.
 */
package com.ralsatix.app.module;

/**
 * 下单 返回结果
 */
public class PlaceOrderResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String payid;

        public String getPayid() {
            return payid;
        }
    }
}
