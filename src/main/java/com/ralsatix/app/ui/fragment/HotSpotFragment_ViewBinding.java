/*
 * Fills HotSpotFragment's tab layout, title bar and pager fields from the inflated layout, failing
 * with the field name if an id is missing or has the wrong type, and nulls them again on unbind.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.widget.tablayout.XTabLayout;
import com.xxys1.app.R;

public class HotSpotFragment_ViewBinding implements Unbinder {
  public HotSpotFragment target;

  @UiThread
  public HotSpotFragment_ViewBinding(HotSpotFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSpotFragment target = this.target;
    // target is nulled on the first unbind, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.titleBar = null;
    target.viewPager = null;
  }
}
