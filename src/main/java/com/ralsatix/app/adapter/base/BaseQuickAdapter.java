package com.ralsatix.app.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 重写ListView BaseAdapter<T>，可在列表底部显示加载更多的进度条
 */
public abstract class BaseQuickAdapter<T, H extends BaseAdapterHelper> extends BaseAdapter {

  public final Context context;
  public final int layoutId;
  /**
   * Contains all the items currently displayed by this adapter.
   */
  public List<T> data;


  /**
   * 加载更多布局
   */
  public boolean hasFooter = false;

  public BaseQuickAdapter(Context context, int layoutId) {
    this(context, layoutId, null);
  }

  public BaseQuickAdapter(Context context, int layoutId, List<T> data) {
    // The given list is copied, so later changes to it do not reach the adapter. null gives an
    // empty list.
    this.data = (data == null) ? new ArrayList<T>() : new ArrayList<>(data);
    this.context = context;
    this.layoutId = layoutId;
  }


  /**
   * 向ListView底部添加加载更多进度条
   */
  public final View addFooter(View convertView, ViewGroup parent) {
    // A recycled footer is returned as it is. A new one is a FrameLayout holding a ProgressBar.
    if (convertView == null) {
      final FrameLayout layout = new FrameLayout(context);
      layout.setForegroundGravity(Gravity.CENTER);
      ProgressBar progressBar = new ProgressBar(context);
      layout.addView(progressBar);
      convertView = layout;
    }

    return convertView;
  }

  /**
   * Adds the specified items at the end of the array.
   * @param items
   */
  public void addAll(List<T> items) {
    data.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * Removes all of the elements from this list.  The list will
   * be empty after this call returns.
   */
  public void clear() {
    data.clear();
    notifyDataSetChanged();
  }

  /**
   * Replaces all of the existing elements of the data
   * set with the new specified items.
   * @param items The Collection of items to use as a replacement for the data set.
   */
  public void replaceAll(List<T> items) {
    data.clear();
    data.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // With hasFooter, one extra row at index data.size() is the footer. For example, 10 items give
    // a count of 11, and position 10 is the footer.
    return hasFooter ? data.size() + 1 : data.size();
  }

  @Override
  public T getItem(int position) {
    // Positions past the data, meaning the footer, give null.
    return position >= data.size() ? null : data.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  public abstract void convert(H helper, T item);

  public abstract H createViewHolder(int position, View convertView, ViewGroup parent);

  /**
   * {@inheritDoc}
   */
  @Override
  public int getItemViewType(int position) {
    // Type 0 is an item and type 1 is the footer, so the ListView recycles footers only as
    // footers.
    return position >= data.size() ? 1 : 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getViewTypeCount() {
    return 2;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) == 0) {
      H viewHolder = createViewHolder(position, convertView, parent);
      T item = getItem(position);
      convert(viewHolder, item);
      // The item is stored only after convert, so convert still sees the previously bound item in
      // the helper.
      viewHolder.setTag(item);
      return viewHolder.getConvertView();
    } else {
      return addFooter(convertView, parent);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEnabled(int position) {
    // The footer row is not clickable.
    return position < data.size() ? true : false;
  }

}
