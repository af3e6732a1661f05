/*
 * Wires MainFragment's views from its inflated layout and attaches click handlers, then undoes
 * both in unbind. The constructor fills the fragment's title bar, tab indicator and pager fields.
 * It then keeps the download, look and search views so their listeners can be detached later.
 * unbind may run only once per binding.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.MainDownloadClickListener;
import unnamed.MainLookClickListener;
import unnamed.MainSearchClickListener;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  /**
   * These references exist only so unbind can clear the listeners set in the constructor.
   */
  public View downloadView;
  public View lookView;
  public View searchView;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

    // Butter Knife's findRequiredView fails if the id is absent from the layout, so all three ids
    // must exist in it.
    View view = Utils.findRequiredView(source, R.id.ivDownLoad, "method 'onViewClicked'");
    downloadView = view;
    // Each listener receives both this binding and the fragment.
    view.setOnClickListener(new MainDownloadClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.ivLook, "method 'onViewClicked'");
    lookView = view;
    view.setOnClickListener(new MainLookClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new MainSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // target is nulled straight after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the handlers.
    downloadView.setOnClickListener(null);
    downloadView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
