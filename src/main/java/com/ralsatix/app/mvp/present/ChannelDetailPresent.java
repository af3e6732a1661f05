/*
 * Presenter for a channel detail screen that issues two ApiUtils requests for the same id, each
 * answered by its own observer.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.mvp.view.ChannelDetailView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.activity.ChannelDetailActivity;

import unnamed.ChannelDetailObserver;
import unnamed.ChannelDetailObserver2;

public class ChannelDetailPresent {
    public ChannelDetailView view;
    public ChannelDetailActivity activity;

    public ChannelDetailPresent(ChannelDetailView view, ChannelDetailActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadChannelDetail(String id) {
        ApiUtils.getChannelDetail(activity, id, new ChannelDetailObserver(this, activity));
    }

    public void loadChannelList(String id) {
        // Despite the method name, the id is sent through ApiUtils.removeRecord, and the reply
        // goes to ChannelDetailObserver2.
        ApiUtils.removeRecord(activity, id, new ChannelDetailObserver2(this, activity));
    }
}
