/*
 * Presenter that requests a channel listing, identified by a composed string key, for a fragment
 * hosted in MainActivity.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.MainActivity;
import com.ralsatix.app.mvp.view.ChannelFragmentView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.ChannelListingLoadCallback;

public class ChannelFragmentPresent {
    public ChannelFragmentView view;
    public MainActivity activity;

    public ChannelFragmentPresent(ChannelFragmentView view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadChannelListing(int id, int index, int tag) {
        // Joins the three numbers with dashes after a fixed prefix; for example, id 5, index 2 and
        // tag 1 give listing-5-2-1. The tag also goes to the callback separately.
        String key = "listing-" + id + "-" + index + "-" + tag;
        ApiUtils.getChannel(activity, key, new ChannelListingLoadCallback(this, activity, tag));
    }
}
