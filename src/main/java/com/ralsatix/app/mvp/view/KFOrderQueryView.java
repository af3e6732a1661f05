package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.SafePayLogResponse;

/**
 * 充值意见订单查询接口View代理接口
 */
public interface KFOrderQueryView {
    /**
     * 显示订单查询结果
     * @param dataBean 订单查询结果数据对象
     */
    void showOrderQuery(SafePayLogResponse.DataBean dataBean);
}
