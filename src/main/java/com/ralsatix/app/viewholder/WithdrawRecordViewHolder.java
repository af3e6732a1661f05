/*
 * Binds one withdrawal record to a list item, showing the bank name, the creation time, the amount
 * prefixed with ¥, and a status label. toStatusText picks that label from a fixed table using the
 * numeric wdstatus code.
 */
package com.ralsatix.app.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ralsatix.app.module.WithdrawRecordResponse;
import com.xxys1.app.R;

public class WithdrawRecordViewHolder extends BaseViewHolder<WithdrawRecordResponse.DataEntity.RowsEntity> {

    public TextView timeView;
    public TextView typeView;
    public TextView stateView;
    public TextView moneyView;

    public WithdrawRecordViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_withdraw_item);
        timeView = (TextView) itemView.findViewById(R.id.reg_time);
        typeView = (TextView) itemView.findViewById(R.id.reg_type);
        stateView = (TextView) itemView.findViewById(R.id.reg_state);
        moneyView = (TextView) itemView.findViewById(R.id.reg_money);
    }

    @Override
    public void setData(WithdrawRecordResponse.DataEntity.RowsEntity data) {
        typeView.setText(data.bankname);
        timeView.setText(data.createtime);
        stateView.setText(toStatusText(data.wdstatus));
        moneyView.setText("¥" + data.withdraw_amount);
    }

    public final String toStatusText(String wdStatus) {
        String[] status = {"无效", "审核中", "审核通过", "审核不通过", "已打款", "打款失败"};
        // Integer.valueOf throws NumberFormatException for null or non-numeric codes, and nothing
        // here catches it, so it reaches the caller of setData.
        int state = Integer.valueOf(wdStatus);
        // Codes 0 to 5 index the table, so "2" gives 审核通过, and any other number yields an empty
        // label.
        return state >= 0 && state < 6 ? status[state] : "";
    }
}
