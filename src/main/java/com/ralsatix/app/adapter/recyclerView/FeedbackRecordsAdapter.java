/*
 * Binds each RechargeFbBean to an item_feedback row. It shows the content, the timestamp, a type
 * label looked up from the numeric cid, and the official reply line only when reply text exists.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.module.bean.RechargeFbBean;
import com.xxys1.app.R;

public class FeedbackRecordsAdapter extends BaseQuickAdapter<RechargeFbBean, BaseViewHolder> {

    /**
     * Labels are indexed by cid minus one, so cid "1" maps to index 0 and cid "4" maps to index 3.
     */
    public String[] feedbackTypes = {"内容报错","资源照片","功能建议","其他"};

    public FeedbackRecordsAdapter() {
        super(R.layout.item_feedback);
    }

    @Override
    public void a(BaseViewHolder helper, RechargeFbBean item) {
        helper.a(R.id.fd_content,item.getContent());
        helper.a(R.id.fd_time,item.getCtimestamp());

        String typeCid = item.getCid();
        // An empty or null cid falls back to "其他" without any parsing.
        if(TextUtils.isEmpty(typeCid)){
            helper.a(R.id.fd_type, "其他");
        }else {
            // parseInt needs a decimal cid. A cid of "7" gives index 6, which is outside the
            // array, so the range check below also falls back to "其他".
            int typeIndex = Integer.parseInt(typeCid) - 1;
            if(typeIndex >= 0 && typeIndex < feedbackTypes.length){
                helper.a(R.id.fd_type,feedbackTypes[typeIndex]);
            }else {
                helper.a(R.id.fd_type, "其他");
            }
        }
        // Both branches pass a flag for tv_office_replay, so a recycled row takes the current
        // item's reply state.
        if(TextUtils.isEmpty(item.getReplytext())){
            helper.b(R.id.tv_office_replay,false);
        }else {
            helper.b(R.id.tv_office_replay,true);
            helper.a(R.id.tv_office_replay,"官方回复："+item.getReplytext());
        }
    }
}
