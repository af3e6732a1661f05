/*
 * Holds past recharge payments as OrderBean entries in data.payrows; its shape matches
 * RechargeFeedbackIndexResponse, with no paging block.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.OrderBean;
import java.util.List;

/**
 * 历史充值支付记录 返回结果
 */
public class SafePayLogResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<OrderBean> payrows;

        public List<OrderBean> getPayrows() {
            return payrows;
        }
    }
}
