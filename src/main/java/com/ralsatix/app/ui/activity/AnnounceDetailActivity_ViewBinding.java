/*
 * Looks up the title bar and three text views in the given root view and stores them in the
 * announcement detail activity's fields, then clears those fields on unbind. Each lookup is
 * required, so the constructor fails if the layout lacks one of the ids. unbind may run only once;
 * a second call throws.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

public class AnnounceDetailActivity_ViewBinding implements Unbinder {
  public AnnounceDetailActivity target;

  @UiThread
  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tvMessageContent, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the already-cleared check instead of
    // nulling the fields again.
    this.target = null;

    target.titleBar = null;
    target.tvMessageTitle = null;
    target.tvMessageTime = null;
    target.tvMessageContent = null;
  }
}
