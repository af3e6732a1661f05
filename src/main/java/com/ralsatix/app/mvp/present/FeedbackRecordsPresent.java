/*
 * Presenter that loads one page of feedback records of a given type and passes the page number to
 * its callback.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.mvp.view.FeedbackRecordsView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.activity.MyFeedbackRecordsActivity;

import unnamed.FeedbackRecordsLoadCallback;

public class FeedbackRecordsPresent {
    public FeedbackRecordsView view;
    public MyFeedbackRecordsActivity activity;

    public FeedbackRecordsPresent(FeedbackRecordsView view, MyFeedbackRecordsActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadFeedbackRecords(int type, int page) {
        // The type and page are both sent; only the page is also stored in the callback.
        ApiUtils.getRechargeFeedbackByType(activity, type, page, new FeedbackRecordsLoadCallback(this, activity, page));
    }
}
