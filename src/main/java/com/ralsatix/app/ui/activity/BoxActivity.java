/*
 * Mystery box screen with a three-column grid of box tasks, a daily and a weekly box card, a
 * scrolling log, and popups for claiming gold and sharing. initViews fills the grid with local
 * tasks and gives both cards placeholder status-0 tasks. initData2 then creates the presenter and
 * asks it to load tasks, which arrive through showBoxData; opening a box reports back through
 * showBoxTask. A card in status 1 starts a countdown that queues a what-0 message one second
 * later, and onDestroy removes any such message still pending.
 */
package com.ralsatix.app.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.recyclerView.BoxTastAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.BoxResponse;
import com.ralsatix.app.module.bean.BoxTaskBean;
import com.ralsatix.app.mvp.present.BoxPresent;
import com.ralsatix.app.mvp.view.BoxView;
import com.ralsatix.app.widget.ClickButtonView;
import com.ralsatix.app.widget.marqueeview.MarqueeView;
import com.xxys1.app.R;

import java.util.Calendar;

import unnamed.BoxMessageCallback;
import unnamed.TopSpaceItemDecoration;
import unnamed.BoxAdapterClickListener;
import unnamed.BoxTaskClickListener;

/**
 * 神秘宝箱
 */
public class BoxActivity extends UIActivity implements BoxView {

    public TitleBar titleBar;
    public ClickButtonView btnPromote;
    public RecyclerView recyclerView;
    public View rlyGetRootView;
    public View rlyShareRootView;
    public View boxDayView;
    public View boxWeekView;
    public MarqueeView marqueeView;

    public TextView introTv;
    public TextView goldTv;

    public BoxTastAdapter adapter;

    /**
     * Messages go to BoxMessageCallback, built with this screen; startCountdown posts what 0 with
     * the target TextView in obj.
     */
    public Handler handler = new Handler(new BoxMessageCallback(this));

    public BoxPresent presenter;

    /**
     * Static accessors that let code outside this class reach the countdown and the presenter.
     */
    public static void runCountdown(BoxActivity activity, TextView view) {
        activity.startCountdown(view);
    }

    public static BoxPresent getPresenter(BoxActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_box_task;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new TopSpaceItemDecoration(this));
        adapter = new BoxTastAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BoxAdapterClickListener(this));
        // Guests see the promote button relabeled to invite registration, and onClick sends them
        // to the register route instead.
        if (!LoginManager.getInstance().isLoggedIn()) {
            ClickButtonView promote = (ClickButtonView) findViewById(R.id.btn_ljtg);
            promote.setText("注册会员参与活动");
        }

        initTaskViews();
        // Local tasks fill the grid until the presenter's response replaces them in showBoxData.
        adapter.setData(BoxResponse.DataBean.getLocalTasks());
    }

    public final void initTaskViews() {
        // Both cards start in status 0, so they show no countdown and use the first button text
        // and background until real data arrives.
        BoxTaskBean boxTask = new BoxTaskBean();
        boxTask.setTaskstatus(0);
        boxTask.setTaskname("每日神秘宝箱");
        bindTaskView(boxDayView, boxTask);

        BoxTaskBean boxTask2 = new BoxTaskBean();
        boxTask2.setTaskstatus(0);
        boxTask2.setTaskname("每周神秘宝箱");
        bindTaskView(boxWeekView, boxTask2);
    }

    @Override
    public void initData2() {
        presenter = new BoxPresent(this, this);
        presenter.loadBoxTasks();
    }

    /**
     * 加载宝箱任务数据
     */
    @Override
    public void showBoxData(final BoxResponse.DataBean data) {

        // Each card is shown and rebound only when the response contains its task; a null entry
        // leaves that card's placeholder as it was.
        adapter.setData(data.getTasks());
        marqueeView.setItems(data.getLogs());

        BoxTaskBean dayBoxTask = data.getDayBoxTask();
        if (dayBoxTask != null) {
            boxDayView.setVisibility(View.VISIBLE);
            bindTaskView(boxDayView, dayBoxTask);
        }

        BoxTaskBean weekBoxTask = data.getWeekBoxTask();
        if (weekBoxTask != null) {
            boxWeekView.setVisibility(View.VISIBLE);
            bindTaskView(boxWeekView, weekBoxTask);
        }


    }

    /**
     * 打开宝箱
     */
    @Override
    public void showBoxTask(BoxTaskBean boxTaskBean) {
        // A day or week result rebinds its card; any other task only makes the grid redraw from
        // its current data.
        if (boxTaskBean.isDayTask()) {
            bindTaskView(boxDayView, boxTaskBean);
        } else if (boxTaskBean.isWeekTask()) {
            bindTaskView(boxWeekView, boxTaskBean);
        } else {
            adapter.notifyDataSetChanged();
        }

        rlyGetRootView.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns the gold amount into display text.
        goldTv.setText("" + boxTaskBean.boxGold);
        introTv.setText("开启 " + boxTaskBean.getTaskname() + " 宝箱获得");
    }


    /**
     * 绑定宝箱视图的数据
     */
    public final void bindTaskView(View view, final BoxTaskBean boxTask) {
        String taskName = boxTask.getTaskname();
        int taskStatus = boxTask.getTaskstatus();
        TextView tvName = (TextView) view.findViewById(R.id.tv_box_intro);
        tvName.setText(taskName);

        final TextView downTimeTv = (TextView) view.findViewById(R.id.tv_downtime);
        if (taskStatus == 1) {
            downTimeTv.setVisibility(View.VISIBLE);
            //开始倒计时
            startCountdown(downTimeTv);
        } else {
            downTimeTv.setVisibility(View.GONE);
        }

        TextView timeTv = (TextView) view.findViewById(R.id.tv_time);
        timeTv.setVisibility(View.VISIBLE);
        // Any task that is not a day task gets the weekly opening text.
        if (boxTask.isDayTask()) {
            timeTv.setText("每晚10点开启");
        } else {
            timeTv.setText("每周六晚10点开启");
        }

        ClickButtonView getBtn = (ClickButtonView) view.findViewById(R.id.btn_get);
        String[] texts = new String[]{"未开启", "开启", "已开启"};
        int[] bgIds = new int[]{R.mipmap.box_item_btn_1, R.mipmap.box_item_btn_2, R.mipmap.box_item_btn_3};

        // taskStatus indexes both arrays, so it must be 0, 1 or 2. For example, status 1 selects
        // 开启 with box_item_btn_2, shows the countdown and keeps the closed box image. Any other
        // value throws ArrayIndexOutOfBoundsException.
        getBtn.setBackgroundResource(bgIds[taskStatus]);
        getBtn.setText(texts[taskStatus]);

        ImageView ivGift = (ImageView) view.findViewById(R.id.iv_box);
        if (taskStatus == 2) {
            ivGift.setImageResource(R.mipmap.box_open);
        } else {
            ivGift.setImageResource(R.mipmap.box_close);
        }

        // The listener receives the status captured at bind time, so a status change reaches the
        // button only through another bindTaskView call.
        getBtn.setOnClickListener(new BoxTaskClickListener(this, taskStatus, boxTask));

    }

    /**
     * The countdown covers only the first five minutes after 22:00 by the device clock; outside
     * that window the view is hidden. For example, at 22:02:15, min is 4-2=2 and sec is 59-15=44,
     * so the view shows 2:44.
     */
    public final void startCountdown(final TextView textview) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        if (hour == 22 && minute < 5) {
            int sleep = 1000;
            int min = 4 - minute;
            int sec = 59 - second;
            textview.setText(min + ":" + sec);
            // The TextView travels in msg.obj so the handler callback knows which card to update;
            // delivery comes after 1000 ms.
            Message msg = handler.obtainMessage(0);
            msg.obj = textview;
            handler.sendMessageDelayed(msg, sleep);
        } else
            textview.setVisibility(View.GONE);
    }

    /**
     * Every action except the gift and close icons needs a login. Guests are sent to registration
     * and return before any popup visibility changes.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gift:
                rlyShareRootView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close:
                rlyShareRootView.setVisibility(View.GONE);
                break;
            case R.id.btn_ljtg:
                if (!LoginManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/activity/register").navigation();
                    return;
                }
                ARouter.getInstance().build("/activity/box_share").navigation();
                break;
            case R.id.btn_get_gold:
                if (!LoginManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/activity/register").navigation();
                    return;
                }
                rlyGetRootView.setVisibility(View.GONE);
                break;
            case R.id.btn_share_box:
                if (!LoginManager.getInstance().isLoggedIn()) {
                    ARouter.getInstance().build("/activity/register").navigation();
                    return;
                }
                ARouter.getInstance().build("/activity/box_share").navigation();
                rlyShareRootView.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued what-0 countdown messages so none is delivered after the screen is
        // destroyed.
        handler.removeMessages(0);
    }
}
