/*
 * Presenter that loads announcements of a given type through ApiUtils and passes the type on to
 * the observer that handles the reply.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.mvp.view.AnnounceView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.AnnounceObserver;

public class AnnouncePresent {
    public AnnounceView view;
    public UIActivity activity;

    public AnnouncePresent(AnnounceView view, UIActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadAnnounce(int type) {
        // The type is sent with the request and also stored in the observer.
        ApiUtils.getAnnounces(activity, type, new AnnounceObserver(this, activity, type));
    }
}
