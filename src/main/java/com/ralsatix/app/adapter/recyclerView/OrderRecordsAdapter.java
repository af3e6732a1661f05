/*
 * Fills one recharge-record row per order: BaseQuickAdapter inflates the layout named in the
 * constructor and calls convert for each bound position with its OrderBean.
 */
package com.ralsatix.app.adapter.recyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.OrderBean;
import com.xxys1.app.R;

public class OrderRecordsAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public OrderRecordsAdapter() {
        super(R.layout.item_recharge_record);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tv_vip_type,item.getTitle());
        helper.setText(R.id.tv_pay_time,item.getPaidtime());
        helper.setText(R.id.tv_pay_type,item.getPaycode());
        helper.setText(R.id.tv_pay_order,"支付订单："+item.getPayid());
        // The amount is joined after a yuan sign with no formatting, so a value of 30 shows as
        // ￥30.
        helper.setText(R.id.tv_pay_gold,"￥"+item.getPay_amount());
        helper.setText(R.id.tv_pay_status,item.getStatus());
    }
}
