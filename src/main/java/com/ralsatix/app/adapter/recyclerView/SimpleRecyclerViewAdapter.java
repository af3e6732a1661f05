/*
 * Base RecyclerView adapter whose subclasses supply a layout id, a holder factory and convert; the
 * base inflates rows, binds each item and reports the size from its list. Each bind attaches an
 * AdapterItemClickListener built from this adapter and the holder, and the static getters expose
 * the listener and the list to outside code.
 */
package com.ralsatix.app.adapter.recyclerView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterItemClickListener;

/**
 * RecycleAdapter模板，用法简单
 */
public abstract class SimpleRecyclerViewAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is first called.
     */
    public List<? extends T> items = new ArrayList<>(0);
    public OnItemClickListener<T> itemClickListener;

    public LayoutInflater inflater;

    public static OnItemClickListener getItemClickListener(SimpleRecyclerViewAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List getItems(SimpleRecyclerViewAdapter adapter) {
        return adapter.items;
    }

    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.itemView.setOnClickListener(new AdapterItemClickListener(this, holder));
        // The row's tag holds the item bound at this position and is replaced on each rebind as
        // views are recycled.
        holder.itemView.setTag(items.get(position));
        convert(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<? extends T> items) {
        // A null list is ignored and the old items stay; otherwise the given list reference itself
        // is kept, not copied, and the whole list is redrawn.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract int getLayoutId();

    public abstract K createViewHolder(View view);

    public abstract void convert(K viewHolder, T data);

    public interface OnItemClickListener<T> {

        void onItemClick(int position, T data);
    }
}
