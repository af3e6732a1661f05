/*
 * Base class for ListView adapters. getView gets a recycled or new ViewHolder for the single row
 * layout and passes it, with the row's item and position, to the subclass's convert, which fills
 * the views. The items list may start as null: getCount replaces it with an empty list, so the
 * list shows no rows.
 */
package com.ralsatix.app.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    public List<T> items;
    public final int layoutId;

    public CommonAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Runs for every row with the holder already moved to the current position; data is null when
     * getItem finds the position past the end.
     */
    public abstract void convert(ViewHolder holder, T data, int position);

    @Override
    public int getCount() {
        ensureItems();
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        // A position at or past the end returns null instead of throwing, so convert must cope
        // with null data.
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = getViewHolder(position, view, parent);
        convert(holder, getItem(position), position);
        return holder.getItemView();
    }

    /**
     * ViewHolder.get reuses the holder stored in convertView's tag when there is one, so this
     * row's views keep their cached lookups.
     */
    public final ViewHolder getViewHolder(int position, View convertView,
                                     ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    /**
     * Swaps a null list for an empty one, so getCount reports zero rows instead of throwing.
     */
    public final void ensureItems(){
        if (items == null){
            items = new ArrayList<T>();
        }
    }
}
