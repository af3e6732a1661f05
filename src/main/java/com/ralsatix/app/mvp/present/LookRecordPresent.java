/*
 * Presenter for viewing history. It loads one page of timeline records of a given type, or sends a
 * list of rows to a batch-delete request.
 */
package com.ralsatix.app.mvp.present;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.view.LookRecordView;
import com.ralsatix.app.net.ApiUtils;

import java.util.List;

import unnamed.CollectResponseObserver;
import unnamed.LookRecordBaseObserver;

public class LookRecordPresent {
    public RxAppCompatActivity activity;
    public LookRecordView view;

    public LookRecordPresent(RxAppCompatActivity activity, LookRecordView view) {
        this.activity = activity;
        this.view = view;
    }

    public static LookRecordView getView(LookRecordPresent present) {
        return present.view;
    }

    public void loadLookRecords(int type, int index) {
        // The index is zero-based here but sent as index + 1, so index 0 requests page 1; the type
        // is also kept in the observer.
        ApiUtils.getTimelineCollects(activity, index + 1, type, new CollectResponseObserver(this, activity, type));
    }

    public void saveLookRecords(List<VodRowBean> vodRows) {
        // Despite the method name, the rows go to ApiUtils.batchDeleteVods.
        ApiUtils.batchDeleteVods(activity, vodRows, new LookRecordBaseObserver(this, activity));
    }
}
