/*
 * Delivers CategoryDataResponse pages with a first-load flag for a more-videos list, extending
 * BaseQuickView.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.view.BaseQuickView;

/**
 * 更多View代理接口
 */

public interface MoreVideoView extends BaseQuickView {
    void showMoreVideos(boolean isFirst, CategoryDataResponse.DataBean data);
}
