/*
 * Binds BoxTaskBean tasks to box rows. Task status 0, 1 or 2 picks the button text "未完成", "开启" or
 * "已开启", a matching button resource, and the box_close resource for statuses 0 and 1 or box_open
 * for status 2.
 */
package com.ralsatix.app.adapter.recyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.BoxTaskBean;
import com.xxys1.app.R;

public class BoxTastAdapter extends BaseQuickAdapter<BoxTaskBean, BaseViewHolder> {
    public BoxTastAdapter() {
        super(R.layout.item_box);
    }


    @Override
    public void convert(BaseViewHolder helper, BoxTaskBean item) {
        helper.setText(R.id.tv_box_intro, item.getTaskname());
        // Any status other than 0, 1 or 2 sets nothing on the button or box image, so a recycled
        // row keeps what its previous item showed.
        if (item.getTaskstatus() == 0) {
            helper.a(R.id.btn_get, R.mipmap.box_item_btn_1);
            helper.setText(R.id.btn_get, "未完成");
            helper.b(R.id.iv_box, R.mipmap.box_close);

        } else if (item.getTaskstatus() == 1) {
            helper.a(R.id.btn_get, R.mipmap.box_item_btn_2);
            helper.setText(R.id.btn_get, "开启");
            helper.b(R.id.iv_box, R.mipmap.box_close);

        } else if (item.getTaskstatus() == 2) {
            helper.a(R.id.btn_get, R.mipmap.box_item_btn_3);
            helper.b(R.id.iv_box, R.mipmap.box_open);
            helper.setText(R.id.btn_get, "已开启");

        }
        // Runs for every row, whatever the status.
        helper.a(R.id.btn_get);
    }
}
