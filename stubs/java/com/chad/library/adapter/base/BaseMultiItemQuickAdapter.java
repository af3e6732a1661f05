// Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper) BaseMultiItemQuickAdapter: a BaseQuickAdapter whose rows
// take their layout from their own item type, registered with addItemType (short name a(int,int)).
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public void a(int type, int layoutResId) {
        addItemType(type, layoutResId);
    }

    @Override
    public int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
