/*
 * Presenter that loads the VIP recharge options for the members recharge activity with a single
 * ApiUtils request.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.mvp.view.MembersRechargeView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.activity.MembersRechargeActivity;

import unnamed.MembersRechargeLoadCallback;

public class MembersRechargePresent {
    public MembersRechargeView view;
    public MembersRechargeActivity activity;

    public MembersRechargePresent(MembersRechargeView view, MembersRechargeActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadMembersRecharge() {
        // No parameters are sent beyond the activity; the callback is bound to this presenter.
        ApiUtils.getVipRecharge(activity, new MembersRechargeLoadCallback(this, activity));
    }
}
