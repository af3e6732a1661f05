/*
 * Binds the daily task ListView by id onto the fragment and clears it again on unbind.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class DailyTaskFragment_ViewBinding implements Unbinder {
  public DailyTaskFragment target;

  @UiThread
  public DailyTaskFragment_ViewBinding(DailyTaskFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no ListView with this id.
    target.dailyListView = Utils.findRequiredViewAsType(source, R.id.daily_list_view, "field 'dailyListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTaskFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyListView = null;
  }
}
