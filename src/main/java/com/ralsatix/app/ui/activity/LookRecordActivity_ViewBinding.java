/*
 * Binds LookRecordActivity's title bar, pager and tab indicator by resource id. Each lookup throws
 * if the view is missing or has the wrong type. No listeners are attached here, so unbind only
 * nulls the three fields, and a second unbind throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LookRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to reject a second call.
   */
  public LookRecordActivity target;

  @UiThread
  public LookRecordActivity_ViewBinding(LookRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookRecordActivity target = this.target;
    // Guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.magicIndicator = null;
  }
}
