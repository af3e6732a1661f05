/*
 * Holds the data a recharge feedback form starts from: data.payrows lists OrderBean entries, the
 * same field SafePayLogResponse carries.
 */
package com.ralsatix.app.module;

import com.ralsatix.app.module.bean.OrderBean;
import java.util.List;

/**
 * 充值反馈组件初始化数据 返回结果
 */
public class RechargeFeedbackIndexResponse extends BaseResponse {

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
