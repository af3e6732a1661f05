/*
 * Wraps one inflated list row and stores itself in the row's tag, so a recycled view leads back to
 * its holder. A SparseArray caches child views by id, so later lookups of an id that was found
 * skip findViewById. CommonAdapter creates or reuses holders through get and passes them to
 * convert, which fills them with setText3 and setImageResource3.
 */
package com.ralsatix.app.adapter.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    public final SparseArray<View> views;
    public int position;
    public View itemView;
    public Context context;

    public ViewHolder(Context context, ViewGroup parent, int layoutId,
                      int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        // With attachToRoot false, the parent only supplies layout params; the ListView attaches
        // the returned row itself.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // setTag
        itemView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        // With no view or no tag there is no holder to reuse, so a fresh row is inflated.
        // Otherwise the stored holder is returned with only its position updated.
        if (convertView == null || convertView.getTag() == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    /**
     * 获取ItemView
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * 通过viewId获取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // A null from findViewById is cached too, but SparseArray.get gives null for it as well,
        // so that id is searched again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
    /**
     * The id must name a TextView in the layout, or the cast inside findView throws
     * ClassCastException; returns this so calls can be chained.
     */
    public ViewHolder setText3(int viewId, CharSequence value){
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }
    /**
     * The id must name an ImageView; a resId of 0 leaves it with no drawable, which
     * MineGridAdapter relies on for blank cells.
     */
    public ViewHolder setImageResource3(int viewId, int resId) {
        ImageView view = findView(viewId);
        view.setImageResource(resId);
        return this;
    }




}
