/*
 * Describes one vlayout section with a fixed item count, one view type and one layout. Each holder
 * is an inflated copy of that layout. onBindViewHolder does nothing, so every item shows the
 * layout as inflated, with no per-item data.
 */
package com.ralsatix.app.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 通用的DelegateAdapter(vlayout)适配器
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    /**
     * The -1 defaults are always replaced by the constructor's arguments.
     */
    public int itemCount = -1;
    public int layoutId = -1;
    public int viewType = -1;


    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        this.context = context;
        this.itemCount = count;
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so DelegateAdapter sees a single type for this
        // section.
        return viewType;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // A holder is built only for this adapter's own view type.
        if (viewType == this.viewType) {
            holder = new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

}
