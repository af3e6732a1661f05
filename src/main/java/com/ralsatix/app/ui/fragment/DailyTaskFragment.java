/*
 * Shows the daily tasks of a TaskCenterActivity host in a ListView: initData3 attaches a
 * DailyTaskAdapter and requests the task center through ApiUtils with a DailyTaskObserver, and
 * each onVisible requests it again so the list is reloaded whenever the page is shown.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.widget.ListView;

import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.bean.DailyTaskBean;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.activity.TaskCenterActivity;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DailyTaskAdapter;
import unnamed.DailyTaskObserver;

public class DailyTaskFragment extends UILazyFragment {
    public ListView dailyListView;

    public List<DailyTaskBean> tasks = new ArrayList<>();
    public TaskCenterActivity activity;
    public QuickAdapter<DailyTaskBean> adapter;

    /**
     * Static accessors for the list adapter and its task list.
     */
    public static QuickAdapter<DailyTaskBean> getAdapter(DailyTaskFragment fragment) {
        return fragment.adapter;
    }

    public static List<DailyTaskBean> getTasks(DailyTaskFragment fragment) {
        return fragment.tasks;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_task;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a TaskCenterActivity, or this cast throws ClassCastException; the same
        // reference is passed to ApiUtils and the observer.
        activity = (TaskCenterActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData3() {
        // The adapter is built and set on the list before the first loadTasks call.
        adapter = new DailyTaskAdapter(this, getActivity(), R.layout.item_task_center);
        dailyListView.setAdapter(adapter);

        loadTasks();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        loadTasks();
    }

    public final void loadTasks() {
        // Each call starts a new task-center request with a new observer bound to this fragment
        // and the host activity.
        ApiUtils.getTaskCenter(activity, new DailyTaskObserver(this, activity));
    }
}
