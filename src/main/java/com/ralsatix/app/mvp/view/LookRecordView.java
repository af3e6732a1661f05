/*
 * Same shape as the collect contract, for viewing records: CollectResponse pages with a first-load
 * flag, plus an empty-state toggle.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface LookRecordView extends BaseQuickView {
    void showLookRecords(boolean isFirst, CollectResponse.DataBean data);
    void setEmptyState(boolean isEmpty);
}
