/*
 * Presenter for the message center. It loads one page of messages, or asks the server to clean
 * read messages, each through its own callback.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.mvp.view.MessageView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.activity.MessageCenterActivity;

import unnamed.MessageClearCallback;
import unnamed.MessageListLoadCallback;

public class MessagePresent {
    public MessageView view;
    public MessageCenterActivity activity;

    public MessagePresent(MessageView view, MessageCenterActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadMessages(int page) {
        // The page number is sent and also given to the callback.
        ApiUtils.getMessageList(activity, page, new MessageListLoadCallback(this, activity, page));
    }

    public void clearMessages() {
        // Calls ApiUtils.cleanReadMessages, so the request covers read messages only.
        ApiUtils.cleanReadMessages(activity, new MessageClearCallback(this, activity));
    }
}
