// Stand-in for EasyRecyclerView 4.4.x adapter.BaseViewHolder: a row of a RecyclerArrayAdapter, inflated from a layout
// into its parent, that finds its views with $(id) and shows one item in setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    public void setData(M data) {
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** The item's index in the adapter's data (the adapter puts no rows before the data). */
    public int getDataPosition() {
        return getAdapterPosition();
    }
}
