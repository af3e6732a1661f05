/*
 * Binds one earning row to a list item. The constructor inflates adapter_earning_item and looks up
 * four text views once, and setData copies four fields of the row into them on each bind.
 */
package com.ralsatix.app.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ralsatix.app.module.MyEarningResponse;
import com.xxys1.app.R;

public class EarningViewHolder extends BaseViewHolder<MyEarningResponse.DataEntity.RowsEntity> {

    public TextView timeView;
    public TextView typeView;
    public TextView stateView;
    public TextView moneyView;

    public EarningViewHolder(ViewGroup parent) {
        super(parent, R.layout.adapter_earning_item);
        timeView = $(R.id.reg_time);
        typeView = $(R.id.reg_type);
        stateView = $(R.id.reg_state);
        moneyView = $(R.id.reg_money);

    }

    @Override
    public void setData(MyEarningResponse.DataEntity.RowsEntity data) {
        timeView.setText(data.getAddtime());
        // typeView shows the invited username and stateView shows the coin type.
        typeView.setText(data.getInvited_username());
        stateView.setText(data.getCointype());
        moneyView.setText(data.getCoinnum());
    }
}
