/*
 * Fills one row per order in the order-selection list: BaseQuickAdapter calls convert for each
 * bound position, and convert copies the bean's fields into the row's text views.
 */
package com.ralsatix.app.adapter.recyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.OrderBean;
import com.xxys1.app.R;

public class OrderSelectAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public OrderSelectAdapter() {
        super(R.layout.item_order_select);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean item) {
        // A fixed label and a space go before the id; with string concatenation, a null id would
        // show the text null after the label.
        helper.setText(R.id.tv_order_id,"订单号 "+item.getPayid());
        helper.setText(R.id.tv_order_status,item.getStatus());
        helper.setText(R.id.tv_order_type,item.getTitle());
        helper.setText(R.id.tv_order_time,item.getCreatetime());
        // The amount is joined unformatted after a yuan sign, so 9.9 shows as ￥9.9.
        helper.setText(R.id.tv_order_gold,"￥"+item.getPay_amount());
        helper.a(R.id.tv_order_again);
        helper.a(R.id.tv_copy);
    }
}
