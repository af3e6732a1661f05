/*
 * Lists payment options in a vertical RecyclerView. initViews builds the adapter and list, and
 * initData2 creates the presenter and asks it to load. showOrderOptions, the OrderSelectView
 * callback, fills the adapter or reveals an empty-state view.
 */
package com.ralsatix.app.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.adapter.recyclerView.OrderSelectAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.RechargeFeedbackIndexResponse;
import com.ralsatix.app.mvp.present.OrderSelectPresent;
import com.ralsatix.app.mvp.view.OrderSelectView;
import com.xxys1.app.R;

import unnamed.OrderItemClickListener;
import unnamed.OrderSpacingDecoration;

public class OrderSelectActivity extends UIActivity implements OrderSelectView {

    public RecyclerView recyclerView;

    public OrderSelectAdapter adapter;
    public OrderSelectPresent presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_order;
    }

    @Override
    public void initData2() {
        presenter = new OrderSelectPresent(this, this);
        presenter.loadOrders();

    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        adapter = new OrderSelectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new OrderSpacingDecoration(this));
        // Item taps go to an OrderItemClickListener built with this activity.
        adapter.setOnItemClickListener(new OrderItemClickListener(this));

    }

    @Override
    public void showOrderOptions(RechargeFeedbackIndexResponse.DataBean data) {
        // A null response, null payrows or an empty list all show tv_empty and leave the adapter
        // as it was. This relies on initViews having already created adapter.
        if (data == null || data.getPayrows() == null || data.getPayrows().size() == 0) {
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
            return;
        }
        adapter.setData(data.getPayrows());
    }
}
