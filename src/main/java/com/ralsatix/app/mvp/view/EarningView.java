package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.MyEarningResponse;

import java.util.List;

/**
 * 收益View代理接口
 */
public interface EarningView {
    /**
     * 显示收益列表数据
     * @param rows 数据行列表
     * @param page 当前页码
     * @param hasMoreData 是否有更多数据
     */
    void showEarningRows(List<MyEarningResponse.DataEntity.RowsEntity> rows, int page, boolean hasMoreData);

    /**
     * 显示附加信息
     * @param addInfo 附加信息对象
     */
    void showAddInfo(MyEarningResponse.DataEntity.AddInfo addInfo);
}
