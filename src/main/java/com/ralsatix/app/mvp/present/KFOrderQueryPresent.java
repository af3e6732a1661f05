/*
 * Presenter that requests the pay-log records for an order-query screen and reports the result
 * through its view.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.mvp.view.KFOrderQueryView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.SafePayLogObserver;

public class KFOrderQueryPresent {
    /**
     * Both references are final, so a presenter stays bound to one view and activity for its whole
     * life.
     */
    public final KFOrderQueryView view;
    public final UIActivity activity;

    public KFOrderQueryPresent(UIActivity activity, KFOrderQueryView view) {
        this.activity = activity;
        this.view = view;
    }

    public static KFOrderQueryView getView(KFOrderQueryPresent present) {
        return present.view;
    }

    public void loadOrderQuery() {
        // No arguments besides the activity are sent; the observer gets this presenter to reach
        // the view.
        ApiUtils.getSafePayLog(activity, new SafePayLogObserver(this, activity));
    }
}
