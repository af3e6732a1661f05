/*
 * Binds HomeFragment's views by id and sends clicks on the download, history and search views to
 * its onViewClicked, passing the clicked view so the switch there can branch on its id. The
 * clicked views are kept in fields so unbind can remove their listeners before dropping the
 * references, and unbind may run only once.
 */
package com.ralsatix.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xxys1.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View downloadView;
  public View lookView;
  public View searchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.homeRecycler, "field 'homeRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    // Fetched as a plain View first so one reference serves both the field cast and the click
    // listener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivDownLoad, "field 'ivDownLoad' and method 'onViewClicked'");
    target.ivDownLoad = Utils.castView(view, R.id.ivDownLoad, "field 'ivDownLoad'", ImageView.class);
    downloadView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLook, "field 'ivLook' and method 'onViewClicked'");
    target.ivLook = Utils.castView(view, R.id.ivLook, "field 'ivLook'", ImageView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // Only the click is bound here, because the fragment has no field for the search view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecycler = null;
    target.refreshLayout = null;
    target.ivLogo = null;
    target.ivDownLoad = null;
    target.ivLook = null;
    target.titleBar = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through the views.
    downloadView.setOnClickListener(null);
    downloadView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
