/*
 * Fills MessageCenterActivity's title bar, view pager and tab indicator fields from views found
 * under the given root, and clears them again on unbind. Each lookup is required and type-checked,
 * so a layout missing one of these ids fails at construction.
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

public class MessageCenterActivity_ViewBinding implements Unbinder {
  public MessageCenterActivity target;

  @UiThread public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator =
        Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override @CallSuper public void unbind() {
    MessageCenterActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.magicIndicator = null;
  }
}
