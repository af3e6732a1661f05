/*
 * Fills FindFragment's progress bar and web view fields from the inflated layout. unbind sets them
 * back to null so the fragment holds no view references afterwards, and a second unbind throws.
 */
package com.ralsatix.app.ui.fragment.redian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class FindFragment_ViewBinding implements Unbinder {
  public FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, which is what makes a repeated call hit the exception above.
    this.target = null;

    target.progress_bar = null;
    target.mWebView = null;
  }
}
