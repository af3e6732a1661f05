/*
 * Shows MyPromoteResponse promotion rows in an EasyRecyclerView list, creating a
 * MySpreadViewHolder for every view type to bind each row.
 */
package com.ralsatix.app.adapter.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.module.MyPromoteResponse;
import com.ralsatix.app.viewholder.MySpreadViewHolder;

public class MySpreadItemAdapter extends RecyclerArrayAdapter<MyPromoteResponse.DataEntity.RowsEntity> {


    public MySpreadItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return new MySpreadViewHolder(parent);
    }
}
