/*
 * Binds each OrderBean to an item_kf_order row: order number, creation time, amount and status,
 * with tv_order_again and tv_copy also passed by id.
 */
package com.ralsatix.app.adapter.recyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.OrderBean;
import com.xxys1.app.R;

public class KFOrderQueryAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public KFOrderQueryAdapter() {
        super(R.layout.item_kf_order);
    }

    @Override
    public void a(BaseViewHolder helper, OrderBean item) {

        helper.a(R.id.tv_order_id, "订单号 " + item.getPayid());
        helper.a(R.id.tv_order_time, item.getCreatetime());
        // U+FFE5 is prefixed to the raw amount string, so pay_amount "30" becomes "￥30" with no
        // number formatting.
        String text = "\uffe5" + item.getPay_amount();
        helper.a(R.id.tv_order_gold,text);
        helper.a(R.id.tv_order_status,item.getStatus());
        helper.a(R.id.tv_order_again);
        helper.a(R.id.tv_copy);
    }
}
