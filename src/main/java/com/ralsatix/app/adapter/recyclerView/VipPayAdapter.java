/*
 * Lists payment options, one row each, showing the option name, its logo and the item's isChecked
 * flag passed for the select button.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.VipItem;
import com.xxys1.app.R;

public class VipPayAdapter extends BaseQuickAdapter<VipItem, BaseViewHolder> {
    public VipPayAdapter() {
        super(R.layout.item_pay);
    }

    @Override
    public void convert(BaseViewHolder helper, VipItem item) {
        helper.setText(R.id.tv_pay, item.getPayname());
        // Glide shows a bundled payment icon while the logo loads and again if loading fails.
        Glide.with(mContext).load(item.getPaylogo()).apply(new RequestOptions().placeholder(R.mipmap.icon_zfb).error(R.mipmap.icon_zfb)).into((ImageView) helper.getView(R.id.iv_pay));
        helper.a(R.id.btn_select, item.isChecked);
    }
}
