package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.WithdrawRecordResponse;

import java.util.List;

/**
 * 提现记录View代理接口
 */
public interface WithdrawRecordsView {
    /**
     * 显示提现记录列表
     * @param rows 提现记录数据列表
     * @param total 总记录数
     * @param isFirstPage 是否是第一页
     */
    void showWithdrawRecords(List<WithdrawRecordResponse.DataEntity.RowsEntity> rows, int total, boolean isFirstPage);

    /**
     * 显示提现错误
     * @param message 错误信息
     */
    void showWithdrawError(String message);
}
