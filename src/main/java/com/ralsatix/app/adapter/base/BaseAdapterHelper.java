/*
 * Wraps one inflated list row for ListView or GridView adapters. get either inflates a new row or
 * recovers the helper stored in a recycled row's tag and gives it the new position. findView looks
 * each child up by id once and caches it, and the setters use it and return the helper for
 * chaining. The tag field holds the item last bound to the row, which EnhancedQuickAdapter
 * compares to spot a changed item.
 */
package com.ralsatix.app.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Simple class used to reduce code when using Android ListView/GridView adapters.
 * This internally uses a SparseArray to store the Views inflated.
 */
public class BaseAdapterHelper {
	public final Context context;

	/**
	 * Cache from view id to child view, filled lazily by findView. It lives as long as the row it
	 * belongs to.
	 */
	public final SparseArray<View> views;

	public View convertView;

	public int position;

	public Object tag;

	public BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
		this.context = context;
		this.position = position;
		this.views = new SparseArray<>();
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// Storing the helper in the row's tag is what lets get recover it when ListView hands the
		// row back for reuse.
		convertView.setTag(this);
	}

	/**
	 * A recycled convertView must have been created by this class, because its tag is cast to
	 * BaseAdapterHelper.
	 */
	public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new BaseAdapterHelper(context, parent, layoutId, position);
		}
		BaseAdapterHelper existingHelper = (BaseAdapterHelper) convertView.getTag();
		// The helper is reused for another item, so only the position changes; the cached child
		// views still belong to the same row.
		existingHelper.position = position;
		return existingHelper;
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		return (T) findView(viewId);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			// The first lookup for an id scans the row. Later calls hit the cache, which matters
			// because getView runs on every scroll.
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public BaseAdapterHelper setText(int resId, CharSequence value) {
		((TextView) findView(resId)).setText(value);
		return this;
	}

	public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
		((ImageView) findView(viewId)).setImageResource(imageResId);
		return this;
	}

	public BaseAdapterHelper setVisible(int resId, boolean visible) {
		View view = findView(resId);
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseAdapterHelper setTextColor(int viewId, int color) {
		((TextView) findView(viewId)).setTextColor(color);
		return this;
	}

	public int getPosition() {
		// -1 here only comes from a caller passing -1 to the constructor or to get.
		if (position == -1) {
			throw new IllegalStateException("Use BaseAdapterHelper constructor " + "with position if you need to retrieve the position.");
		}
		return position;
	}

	/**
	 * Stores the item bound to this helper.
	 * @param tag The item to associate with this helper
	 */
	public void setTag(Object tag) {
		// BaseQuickAdapter.getView sets this after convert, so during the next convert it still
		// holds the row's previous item.
		this.tag = tag;
	}

}
