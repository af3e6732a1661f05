/*
 * Fills the promote center from the user profile request: loadPromoteCenter calls getUserProfile
 * with a PromoteCenterCallback bound to this presenter, and getView returns the view it was built
 * with.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.PromoteCenterView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.PromoteCenterCallback;

public class PromoteCenterPresent {

    public RxAppCompatActivity activity;
    public PromoteCenterView view;

    public PromoteCenterPresent(RxAppCompatActivity activity, PromoteCenterView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadPromoteCenter() {
        ApiUtils.getUserProfile(activity, new PromoteCenterCallback(PromoteCenterPresent.this, activity));
    }

    public static PromoteCenterView getView(PromoteCenterPresent presenter) {
        return presenter.view;
    }
}
