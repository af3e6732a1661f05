package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface ClassfiyFragmentView extends BaseQuickView {
    /**
     * 显示分类数据
     * @param isFirst 是否首次加载
     * @param data 数据
     */
    void showCategories(boolean isFirst, CategoryDataResponse.DataBean data);
}
