/*
 * Supplies items to TagFlowLayout, which calls getView once per item when the adapter is set; a
 * null list becomes an empty one.
 */
package com.ralsatix.app.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器：每条数据生成一个标签 View
 */
public abstract class TagAdapter<T> {

    public List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
