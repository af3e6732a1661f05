package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.VipRechargeResponse;

/**
 * 会员充值View代理接口
 */
public interface MembersRechargeView {
    /**
     * 显示会员充值数据
     * @param dataBean 数据
     */
    void showRechargeData(VipRechargeResponse.DataBean dataBean);
}
