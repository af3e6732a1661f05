/*
 * Fetches the detail of one recharge feedback by order ID, passes the response to a
 * RechargeFeedbackDetailObserver, and exposes its view through getView.
 */
package com.ralsatix.app.mvp.present;

import android.app.Activity;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.mvp.view.RechargeFeedbackDetailView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.RechargeFeedbackDetailObserver;

public class RechargeFeedbackDetailPresent {

    public UIActivity activity;
    public final RechargeFeedbackDetailView view;

    public RechargeFeedbackDetailPresent(Activity activity, RechargeFeedbackDetailView view) {
        // The activity must be a UIActivity; any other Activity makes this cast throw
        // ClassCastException.
        this.activity = (UIActivity) activity;
        this.view = view;
    }


    public void loadFeedbackDetail(String orderId) {
        ApiUtils.getRechargeFeedbackDetail(activity,orderId , new RechargeFeedbackDetailObserver(this, activity));
    }

    public static RechargeFeedbackDetailView getView(RechargeFeedbackDetailPresent present) {
        return present.view;
    }

}
