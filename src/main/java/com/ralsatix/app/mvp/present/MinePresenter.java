/*
 * Presenter for the personal "mine" page. It loads user information and, through a second request,
 * count data; both callbacks get this presenter. Static accessors return the view and the activity
 * of a given presenter.
 */
package com.ralsatix.app.mvp.present;

import android.app.Activity;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.MineFragmentView;
import com.ralsatix.app.net.ApiUtils;

import unnamed.MineCountsLoadCallback;
import unnamed.UserInfoLoadCallback;

public class MinePresenter {
    public RxAppCompatActivity activity;
    public MineFragmentView view;

    public MinePresenter(Activity activity, MineFragmentView view) {
        // The cast throws ClassCastException unless the activity is an RxAppCompatActivity.
        this.activity = (RxAppCompatActivity) activity;
        this.view = view;
    }

    public static MineFragmentView getView(MinePresenter presenter) {
        return presenter.view;
    }

    public static RxAppCompatActivity getActivity(MinePresenter presenter) {
        return presenter.activity;
    }

    public void loadUserInfo() {
        ApiUtils.getMineInfo(activity, new UserInfoLoadCallback(this, activity));
    }

    public void loadMineCounts() {
        // Despite the method name, the request sent is ApiUtils.signIn.
        ApiUtils.signIn(activity, new MineCountsLoadCallback(this, activity));
    }
}
