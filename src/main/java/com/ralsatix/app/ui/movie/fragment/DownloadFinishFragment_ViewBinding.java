/*
 * Connects DownloadFinishFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's public fields, and attaches click listeners to the two
 * bottom-bar labels. unbind reverses this by nulling the fields and detaching the listeners, and
 * it may run only once.
 */
package com.ralsatix.app.ui.movie.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.DownloadFinishClickListener;
import unnamed.DownloadFinishViewClickListener;

public class DownloadFinishFragment_ViewBinding implements Unbinder {
  public DownloadFinishFragment target;

  public View cancelSelectView;

  public View deleteSelectView;

  @UiThread
  public DownloadFinishFragment_ViewBinding(final DownloadFinishFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout and the field types must stay in step.
    target.recyclerDowned = Utils.findRequiredViewAsType(source, R.id.recycler_downed, "field 'recyclerDowned'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelSelect, "field 'tvCancelSelect' and method 'onViewClicked'");
    target.tvCancelSelect = Utils.castView(view, R.id.tvCancelSelect, "field 'tvCancelSelect'", TextView.class);
    // The raw view is kept so that unbind can later detach its listener.
    cancelSelectView = view;
    view.setOnClickListener(new DownloadFinishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDeleteSelect, "field 'tvDeleteSelect' and method 'onViewClicked'");
    target.tvDeleteSelect = Utils.castView(view, R.id.tvDeleteSelect, "field 'tvDeleteSelect'", TextView.class);
    deleteSelectView = view;
    view.setOnClickListener(new DownloadFinishViewClickListener(this, target));
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", RelativeLayout.class);
    target.emptyRly = Utils.findRequiredViewAsType(source, R.id.empty_rly, "field 'emptyRly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadFinishFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDowned = null;
    target.tvCancelSelect = null;
    target.tvDeleteSelect = null;
    target.llBottom = null;
    target.emptyRly = null;

    // Detaching the listeners drops their references to this binding and to the fragment.
    cancelSelectView.setOnClickListener(null);
    cancelSelectView = null;
    deleteSelectView.setOnClickListener(null);
    deleteSelectView = null;
  }
}
