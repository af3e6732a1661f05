/*
 * Delivers recharge feedback list pages with a first-load flag; it uses the same response type as
 * the feedback records contract.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.RechargeFeedbackListResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface RechargeFeedbackListView extends BaseQuickView {

    void showFeedbackList(boolean isFirst, RechargeFeedbackListResponse.DataBean data);

}
