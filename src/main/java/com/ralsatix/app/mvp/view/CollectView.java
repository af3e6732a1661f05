/*
 * Delivers collection pages with a first-load flag and toggles the screen's empty state, extending
 * BaseQuickView.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface CollectView extends BaseQuickView {
    void showCollects(boolean isFirst, CollectResponse.DataBean data);
    void setEmptyState(boolean isEmpty);
}
