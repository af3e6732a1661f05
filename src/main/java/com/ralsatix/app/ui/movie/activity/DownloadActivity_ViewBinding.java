/*
 * Connects DownloadActivity to its layout. The constructor looks up each required view, stores it
 * in the activity's field, and attaches click listeners to tvCancelSelect and tvDeleteSelect. It
 * keeps those two views so unbind can detach the listeners. unbind clears every field and listener
 * once; a second call throws because target is already null.
 */
package com.ralsatix.app.ui.movie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.DownloadClickListener;
import unnamed.DownloadSecondaryClickListener;

public class DownloadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public DownloadActivity target;

  public View tvCancelSelectView;
  public View tvDeleteSelectView;

  @UiThread
  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and handler in that error.
    View view = Utils.findRequiredView(source, R.id.tvCancelSelect, "field 'tvCancelSelect' and method 'onViewClicked'");
    target.tvCancelSelect = Utils.castView(view, R.id.tvCancelSelect, "field 'tvCancelSelect'", TextView.class);
    tvCancelSelectView = view;
    // Each listener is constructed with this binding and the activity.
    view.setOnClickListener(new DownloadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDeleteSelect, "field 'tvDeleteSelect' and method 'onViewClicked'");
    target.tvDeleteSelect = Utils.castView(view, R.id.tvDeleteSelect, "field 'tvDeleteSelect'", TextView.class);
    tvDeleteSelectView = view;
    view.setOnClickListener(new DownloadSecondaryClickListener(this, target));
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvCancelSelect = null;
    target.tvDeleteSelect = null;
    target.llBottom = null;

    // Each listener is removed before its view reference is dropped.
    tvCancelSelectView.setOnClickListener(null);
    tvCancelSelectView = null;
    tvDeleteSelectView.setOnClickListener(null);
    tvDeleteSelectView = null;
  }
}
