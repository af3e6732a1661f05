/*
 * Lists recharge feedback entries, one row each, showing the entry's state, its timestamp and a
 * single body text.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.RechargeFbBean;
import com.xxys1.app.R;

public class RechargeFeedbackAdapter extends BaseQuickAdapter<RechargeFbBean, BaseViewHolder> {
    public RechargeFeedbackAdapter() {
        super(R.layout.item_recharge_my_fb);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeFbBean item) {
        helper.setText(R.id.tv_state, item.getState());
        helper.setText(R.id.tv_time, item.getCtimestamp());
        // The body shows the reply when there is one; TextUtils.isEmpty treats null and "" alike,
        // so both fall back to the original content.
        String replytext = item.getReplytext();
        helper.setText(R.id.tv_content, TextUtils.isEmpty(replytext) ? item.getContent() : replytext);
    }
}
