/*
 * Shows one message passed in through the intent. Its text is split into a title and a body, its
 * send time is shown as a date, it is marked as read under a key of the user's uid plus "message_"
 * plus the message's cid, and then its detail is requested. initViews must store the message
 * before initData2 runs, or every step there fails on null.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.bean.MessageBean;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.utils.DateUtil;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import unnamed.MessageDetailObserver;

public class MessageDetailActivity extends UIActivity {

  public TitleBar titleBar;
  public TextView tvMessageTitle;
  public TextView tvMessageTime;
  public TextView tvMessageContent;
  public MessageBean message;

  @Override public int getLayoutId() {
    return R.layout.activity_message_detail;
  }

  @Override public int getTitleBarId() {
    return R.id.titleBar;
  }

  @Override public void initViews() {
    message = getIntent().getParcelableExtra("messageBean");
  }

  public final void loadDetail() {
    ApiUtils.getMessageDetail(this, message.getCid(),
        new MessageDetailObserver(this,this));
  }

  @Override
  public void initData2() {
    String content = message.getContent();
    // Text before the first CRLF becomes the title, and text between the first and second CRLF
    // becomes the body; the rest is not shown. For "Hi\r\nBody\r\nEnd" the title is "Hi" and the
    // body is "Body".
    String[] strings = content.split("\r\n");
    if (strings != null) {
      if (strings.length >= 1) {
        tvMessageTitle.setText(strings[0]);
      }
      if (strings.length >= 2) {
        tvMessageContent.setText(strings[1]);
      }
    }
    if (!TextUtils.isEmpty(message.getSendtime())) {
      // sendtime holds seconds and is scaled to milliseconds, so "1600000000" becomes
      // 1600000000000. A non-numeric value throws NumberFormatException.
      tvMessageTime.setText(DateUtil.formatMillis(Long.parseLong(message.getSendtime()) * 1000,"yyyy-MM-dd"));
    }
    //已经查看过该消息
    PreferencesUtil.putBoolean(LoginManager.getInstance().getUser().getUid() + "message_" + message.getCid(), true);
    //查看详情
    loadDetail();
  }
}
