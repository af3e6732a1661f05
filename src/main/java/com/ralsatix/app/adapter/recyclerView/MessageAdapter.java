/*
 * Binds each MessageBean to an item_message_center row with a fixed notice icon, a title and body
 * taken from the content split on CRLF, and the send date.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.MessageBean;
import com.ralsatix.app.utils.DateUtil;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_message_center);
    }

    @Override
    public void a(BaseViewHolder helper, MessageBean item) {

        helper.b(R.id.iv_flag, R.mipmap.icon_notice_message);

        // All three text views are blanked first, so a recycled row keeps none of an earlier
        // message's text when content or sendtime is empty.
        helper.a(R.id.tv_title, "");
        helper.a(R.id.tv_content, "");
        helper.a(R.id.tv_time, "");

        String msg = item.getContent();
        if (!TextUtils.isEmpty(msg)) {
            // The first line becomes the title and the second the body. "A\r\nB\r\nC" gives title
            // A and body B and drops C; content without CRLF becomes the title alone.
            String[] msgs = msg.split("\r\n");
            if (msgs != null) {
                if (msgs.length >= 1) {
                    helper.a(R.id.tv_title, msgs[0]);
                }
                if (msgs.length >= 2) {
                    helper.a(R.id.tv_content, msgs[1]);
                }
            }
        }

        LoginManager mm = LoginManager.getInstance();

        String save_key = mm.getUser().getUid() + "message_" + item.getCid();

        PreferencesUtil.getBoolean(save_key, false);

        if (!TextUtils.isEmpty(item.getSendtime())) {
            // sendtime is read as seconds and multiplied by 1000 to get milliseconds before
            // formatting as yyyy-MM-dd. parseLong needs a decimal value.
            helper.a(R.id.tv_time, DateUtil.formatMillis(Long.parseLong(item.getSendtime()) * 1000, "yyyy-MM-dd"));
        }
    }
}
