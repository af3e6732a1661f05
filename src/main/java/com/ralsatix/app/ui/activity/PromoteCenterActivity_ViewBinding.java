/*
 * Binds PromoteCenterActivity's title bar, plan list and promotion info view, and attaches a
 * listener to btn_ljtg. unbind clears the three fields and detaches the listener.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.widget.NoScrollListView;
import com.ralsatix.app.widget.promote.PromoteInfoView;
import com.xxys1.app.R;

import unnamed.PromoteCenterClickListener;

public class PromoteCenterActivity_ViewBinding implements Unbinder {
  public PromoteCenterActivity target;

  /**
   * Kept only so unbind can remove the listener from btn_ljtg.
   */
  public View joinPromoteButton;

  @UiThread
  public PromoteCenterActivity_ViewBinding(final PromoteCenterActivity target, View source) {
    this.target = target;

    View view;
    // PromoteCenterActivity.initViews dereferences mTitleBar and mListView, so it depends on these
    // lookups having run.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", NoScrollListView.class);
    target.mPromoteView = Utils.findRequiredViewAsType(source, R.id.promote_view, "field 'mPromoteView'", PromoteInfoView.class);
    // Throws if btn_ljtg is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_ljtg, "method 'onViewClicked'");
    joinPromoteButton = view;
    view.setOnClickListener(new PromoteCenterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.mTitleBar = null;
    target.mListView = null;
    target.mPromoteView = null;

    joinPromoteButton.setOnClickListener(null);
    joinPromoteButton = null;
  }
}
