/*
 * Binds AnnounceBean entries to message-center rows through BaseQuickAdapter, showing each
 * notice's title, subtitle and add time.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.AnnounceBean;
import com.xxys1.app.R;

public class AnnounceAdapter extends BaseQuickAdapter<AnnounceBean, BaseViewHolder> {
    public AnnounceAdapter() {
        super(R.layout.item_message_center);
    }

    @Override
    public void convert(BaseViewHolder helper, AnnounceBean item) {
        helper.b(R.id.iv_flag, R.mipmap.icon_notice_system);
        // Blanking the three texts first clears values left over from a recycled row. Title and
        // content are then overwritten, while the time stays blank when getAddtime is empty.
        helper.setText(R.id.tv_title, "");
        helper.setText(R.id.tv_content, "");
        helper.setText(R.id.tv_time, "");

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getSubtitle());
        if(!TextUtils.isEmpty(item.getAddtime())){
            helper.setText(R.id.tv_time, item.getAddtime());
        }

    }
}
