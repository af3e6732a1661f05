/*
 * Connects SearchLabelHeader to its four inflated views. The constructor assigns each required
 * view by id and fails if one is missing or has the wrong type. unbind nulls those fields and can
 * run only once. No click handlers are set here, because labels get their listeners when they are
 * filled.
 */
package com.ralsatix.app.widget.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatix.app.widget.flowlayout.LabelFlowLayout;
import com.xxys1.app.R;

public class SearchLabelHeader_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  public SearchLabelHeader target;

  @UiThread
  public SearchLabelHeader_ViewBinding(SearchLabelHeader target, View source) {
    this.target = target;

    target.mHistoryFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_flow_layout, "field 'mHistoryFlowLayout'", LabelFlowLayout.class);
    target.mHistorySearchLayout = Utils.findRequiredViewAsType(source, R.id.history_search_layout, "field 'mHistorySearchLayout'", LinearLayout.class);
    target.mHotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_flow_layout, "field 'mHotFlowLayout'", LabelFlowLayout.class);
    target.mHotSearchLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_layout, "field 'mHotSearchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLabelHeader target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryFlowLayout = null;
    target.mHistorySearchLayout = null;
    target.mHotFlowLayout = null;
    target.mHotSearchLayout = null;
  }
}
