/*
 * Holds the reply to a VIP payment request: a payment url, the order row and two QR code strings.
 * Each is null when absent from the payload.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.OrderBean;

/**
 * vip支付 返回值 bean
 */

public class VipPayResponse extends BaseResponse{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * qrcode and qrcode_url are separate fields, so a caller may get either, both or neither and
     * must null-check each. payrow is an OrderBean object, not a string.
     */
    public static class DataBean {

        public String pay_url;
        public OrderBean payrow;
        public String qrcode;
        public String qrcode_url;

        public String getPay_url() {
            return pay_url;
        }

        public OrderBean getPayrow() {
            return payrow;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public void setPayrow(OrderBean payrow) {
            this.payrow = payrow;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }
    }
}
