package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.VipPayResponse;

/**
 * 支付View代理接口
 */
public interface PayView {
    /**
     * 显示充值结果
     * @param orderInfo 充值结果数据对象
     */
    void showPayResult(VipPayResponse.DataBean orderInfo);
}
