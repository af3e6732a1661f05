/*
 * Binds PushAtOnceAcitivity's five view fields and gives the copy, save and promote views their
 * own click listener objects, built from this binding and the activity. unbind clears the five
 * fields, detaches all three listeners and throws if called twice.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.xxys1.app.R;

import unnamed.PushAtOnceClickListener;
import unnamed.PushAtOnceClickListener2;
import unnamed.PushAtOnceSecondaryClickListener;

public class PushAtOnceAcitivity_ViewBinding implements Unbinder {
  public PushAtOnceAcitivity target;

  /**
   * These three fields hold the clickable views only so unbind can detach their listeners.
   */
  public View tvCopyUrl;

  public View tvSaveCode;

  public View tvPromote;

  @UiThread
  public PushAtOnceAcitivity_ViewBinding(final PushAtOnceAcitivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so after
    // construction none of the activity's five bound fields is null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.codeImage, "field 'codeImage'", ImageView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.codeText, "field 'codeText'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvNewUrl = Utils.findRequiredViewAsType(source, R.id.tv_new_url, "field 'tvNewUrl'", TextView.class);
    // The description names onViewClicked only for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.copyUrlBtn, "method 'onViewClicked'");
    tvCopyUrl = view;
    view.setOnClickListener(new PushAtOnceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.saveCodeBtn, "method 'onViewClicked'");
    tvSaveCode = view;
    view.setOnClickListener(new PushAtOnceClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_promote, "method 'onViewClicked'");
    tvPromote = view;
    view.setOnClickListener(new PushAtOnceSecondaryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PushAtOnceAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.codeImage = null;
    target.codeText = null;
    target.rootView = null;
    target.tvNewUrl = null;

    // Detaching before clearing leaves the views without listener objects built from this binding.
    tvCopyUrl.setOnClickListener(null);
    tvCopyUrl = null;
    tvSaveCode.setOnClickListener(null);
    tvSaveCode = null;
    tvPromote.setOnClickListener(null);
    tvPromote = null;
  }
}
