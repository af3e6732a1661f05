/*
 * Single callback that delivers one recharge feedback's detail data object to the implementing
 * screen.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.RechargeFeedbackDetailResponse;

public interface RechargeFeedbackDetailView {
    /**
     * 显示充值反馈详情页面
     * @param dataBean 反馈详情数据
     */
    void showFeedbackDetail(RechargeFeedbackDetailResponse.DataBean dataBean);
}
