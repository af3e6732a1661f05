/*
 * Lists order records. initViews gives the RecyclerView a LinearLayoutManager, an
 * OrderRecordsAdapter and a RecordItemDecoration. initData2 creates a presenter bound to this view
 * and asks it to load the records. The result comes back through showOrderRecords, which either
 * fills the adapter or shows the empty view.
 */
package com.ralsatix.app.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.adapter.recyclerView.OrderRecordsAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.OrderListingResponse;
import com.ralsatix.app.mvp.present.OrderRecordsPresenter;
import com.ralsatix.app.mvp.view.OrderRecordsView;
import com.xxys1.app.R;

import unnamed.RecordItemDecoration;

public class RechargeRecordActivity extends UIActivity implements OrderRecordsView {

    public RecyclerView recyclerView;

    public OrderRecordsPresenter presenter;
    public OrderRecordsAdapter adapter;

    @Override
    public void initData2() {
        presenter = new OrderRecordsPresenter(this, this);
        // showOrderRecords writes into the adapter created in initViews, so that adapter must
        // exist before a result arrives.
        presenter.loadRecords();
    }

    @Override
    public void initViews() {
        adapter = new OrderRecordsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecordItemDecoration(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void showOrderRecords(OrderListingResponse.DataBean data) {
        // Null data, null rows and zero rows all show tv_empty and leave the adapter unchanged.
        // Nothing in this class hides tv_empty again.
        if (data == null || data.getRows() == null || data.getRows().size() == 0) {
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
            return;
        }
        adapter.setData(data.getRows());
    }
}
