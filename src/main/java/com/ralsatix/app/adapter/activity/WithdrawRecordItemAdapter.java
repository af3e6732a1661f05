/*
 * Shows WithdrawRecordResponse rows in an EasyRecyclerView list. Every row gets a
 * WithdrawRecordViewHolder whatever its view type, and that holder binds it.
 */
package com.ralsatix.app.adapter.activity;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.module.WithdrawRecordResponse;
import com.ralsatix.app.viewholder.WithdrawRecordViewHolder;

/**
 * 提现记录
 */
public class WithdrawRecordItemAdapter extends RecyclerArrayAdapter<WithdrawRecordResponse.DataEntity.RowsEntity> {


    public WithdrawRecordItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawRecordViewHolder(parent);
    }
}
