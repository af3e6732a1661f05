/*
 * Shows MyEarningResponse earning rows in an EasyRecyclerView list. Every view type gets an
 * EarningViewHolder, which binds a row.
 */
package com.ralsatix.app.adapter.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.module.MyEarningResponse;
import com.ralsatix.app.viewholder.EarningViewHolder;

public class EarningItemAdapter extends RecyclerArrayAdapter<MyEarningResponse.DataEntity.RowsEntity> {


    public EarningItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return new EarningViewHolder(parent);
    }
}
