/*
 * Connects PromoteInfoView to its inflated views. The constructor looks up each child by id in
 * source and assigns it to the target's public fields. findRequiredViewAsType fails if a view is
 * missing or has the wrong type. The constructor also attaches a PromoteLayoutClickListener to
 * promote_layout, giving it both this binding and the target. unbind reverses all of this and can
 * run only once.
 */
package com.ralsatix.app.widget.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.PromoteLayoutClickListener;

public class PromoteInfoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call detect that the bindings are already
   * cleared.
   */
  public PromoteInfoView target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  public View promoteLayout;

  @UiThread
  public PromoteInfoView_ViewBinding(PromoteInfoView target, View source) {
    this.target = target;

    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'mUserHead'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserCode = Utils.findRequiredViewAsType(source, R.id.user_code, "field 'mUserCode'", TextView.class);
    target.mCurVipIcon = Utils.findRequiredViewAsType(source, R.id.cur_vip_icon, "field 'mCurVipIcon'", ImageView.class);
    target.mVipProgress = Utils.findRequiredViewAsType(source, R.id.vip_progress, "field 'mVipProgress'", ProgressBar.class);
    target.mNextVipIcon = Utils.findRequiredViewAsType(source, R.id.next_vip_icon, "field 'mNextVipIcon'", ImageView.class);
    target.mVipInfoLayout = Utils.findRequiredViewAsType(source, R.id.vip_info_layout, "field 'mVipInfoLayout'", RelativeLayout.class);
    View view;
    // The description string only appears in the error raised when promote_layout is missing.
    promoteLayout = view = Utils.findRequiredView(source,
		     R.id.promote_layout, "method 'onViewClicked'");
    view.setOnClickListener(new PromoteLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind throws.
    this.target = null;

    target.mUserHead = null;
    target.mUserName = null;
    target.mUserCode = null;
    target.mCurVipIcon = null;
    target.mVipProgress = null;
    target.mNextVipIcon = null;
    target.mVipInfoLayout = null;

    // Removing the listener stops the view from keeping the binding and target reachable.
    promoteLayout.setOnClickListener(null);
    promoteLayout = null;
  }
}
