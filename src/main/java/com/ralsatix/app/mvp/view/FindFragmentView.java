/*
 * Delivers category data together with its play type string and a first-load flag.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface FindFragmentView extends BaseQuickView {
    void showFindResult(boolean isFirst, String playtype,CategoryDataResponse.DataBean data);
}
