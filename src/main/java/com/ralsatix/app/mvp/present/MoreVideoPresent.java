/*
 * Presenter that loads more videos for a video id and passes a list index on to its callback.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.MoreVideoView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.MoreVideosLoadCallback;

public class MoreVideoPresent {
    public MoreVideoView view;
    public RxAppCompatActivity activity;

    public MoreVideoPresent(MoreVideoView view, RxAppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadMoreVideos(String videoId, int index) {
        // Only the video id is sent; the index stays in the callback.
        ApiUtils.getCategoryDetail(activity, videoId, new MoreVideosLoadCallback(this, activity, index));
    }
}
