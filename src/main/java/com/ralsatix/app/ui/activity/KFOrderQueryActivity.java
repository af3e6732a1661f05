/*
 * Lists order records from a SafePayLogResponse in a RecyclerView. initData2 creates the presenter
 * and asks it to load the records. The presenter reports back through showOrderQuery, which either
 * fills the adapter or shows the empty-state views. Child clicks on an item go to a
 * CopyOrderClickListener built with this activity.
 */
package com.ralsatix.app.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.adapter.recyclerView.KFOrderQueryAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.SafePayLogResponse;
import com.ralsatix.app.mvp.present.KFOrderQueryPresent;
import com.ralsatix.app.mvp.view.KFOrderQueryView;
import com.xxys1.app.R;

import unnamed.CopyOrderClickListener;
import unnamed.TopOffsetItemDecoration;

public class KFOrderQueryActivity extends UIActivity implements KFOrderQueryView {

    /**
     * Static accessor that lets code outside the activity reach its adapter.
     */
    public static KFOrderQueryAdapter getAdapter(KFOrderQueryActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initData2() {
        presenter = new KFOrderQueryPresent(this,this);
        presenter.loadOrderQuery();
    }

    @Override
    public void initViews() {
        adapter = new KFOrderQueryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TopOffsetItemDecoration(this));

        adapter.setOnItemChildClickListener(new CopyOrderClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kf_order_query;
    }

    public KFOrderQueryAdapter adapter;

    public RecyclerView recyclerView;

    public KFOrderQueryPresent presenter;

    @Override
    public void showOrderQuery(SafePayLogResponse.DataBean data) {
        // Null data, null rows and an empty list all take the empty path and leave the adapter
        // unchanged; the adapter must already exist from initViews before this runs.
        if (data != null && data.getPayrows() != null && data.getPayrows().size() != 0) {
            adapter.setNewData(data.getPayrows());
        } else {
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_empty_tips).setVisibility(View.VISIBLE);
        }
    }
}
