/*
 * Loads one page of the recharge feedback list per call; the caller supplies the page number,
 * because this presenter stores none.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.mvp.view.RechargeFeedbackListView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.RechargeFeedbackListObserver;

/**
 * 建单列表
 */
 public class RechargeFeedbackListPresent {

    public final UIActivity activity;
    public final RechargeFeedbackListView view;

    public RechargeFeedbackListPresent(UIActivity activity, RechargeFeedbackListView view) {
        this.activity = activity;
        this.view = view;
    }


    public void loadFeedbackList(int page) {
        // The same page number goes to both the request and the observer, so the observer has it
        // along with the response.
        ApiUtils.getRechargeFeedbackList(activity,page, new RechargeFeedbackListObserver(RechargeFeedbackListPresent.this, activity, page));
    }

    public static RechargeFeedbackListView getView(RechargeFeedbackListPresent presenter) {
        return presenter.view;
    }
}
