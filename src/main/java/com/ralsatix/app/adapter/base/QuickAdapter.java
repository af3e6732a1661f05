/*
 * Fixes the holder type to BaseAdapterHelper. get either reuses a recycled row's helper or
 * inflates this adapter's layout with its context.
 */
package com.ralsatix.app.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseAdapterHelper> {
  public QuickAdapter(Context context, int layoutId) {
    super(context, layoutId);
  }

  @Override
  public BaseAdapterHelper createViewHolder(int position, View convertView, ViewGroup parent) {
    return BaseAdapterHelper.get(context, convertView, parent, layoutId, position);
  }
}
