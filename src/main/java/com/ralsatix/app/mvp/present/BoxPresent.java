/*
 * Presenter for the box-task screen. It loads the task list, or claims one task's reward using
 * that task's id, each through an ApiUtils call with a callback bound to this presenter.
 */
package com.ralsatix.app.mvp.present;

import com.ralsatix.app.module.bean.BoxTaskBean;
import com.ralsatix.app.mvp.view.BoxView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.activity.BoxActivity;

import unnamed.BoxTasksLoadCallback;
import unnamed.BoxTaskObserver;

public class BoxPresent {
    public BoxView view;
    public BoxActivity activity;

    public BoxPresent(BoxView view, BoxActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void loadBoxTasks() {
        ApiUtils.getBox(activity, new BoxTasksLoadCallback(this, activity));
    }

    public void receiveBoxReward(BoxTaskBean task) {
        // The task must be non-null, since its id is read here; the whole bean also goes to the
        // observer along with the request.
        ApiUtils.openBox(activity, task.getTaskid(), new BoxTaskObserver(this, activity, task));
    }
}
