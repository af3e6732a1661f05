/*
 * Delivers recharge feedback list pages with a first-load flag on top of BaseQuickView.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.RechargeFeedbackListResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface FeedbackRecordsView extends BaseQuickView {
    void showFeedbackRecords(boolean isFirst, RechargeFeedbackListResponse.DataBean data);
}
