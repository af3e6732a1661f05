/*
 * Assigns the four ShareView view fields from the inflated share layout by id and nulls them on
 * unbind.
 */
package com.ralsatix.app.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

public class ShareView_ViewBinding implements Unbinder {
  public ShareView target;

  @UiThread
  public ShareView_ViewBinding(ShareView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch fails here rather than as a later null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.codeImage, "field 'codeImage'", ImageView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.codeText, "field 'codeText'", TextView.class);
    target.tvNewUrl = Utils.findRequiredViewAsType(source, R.id.tv_new_url, "field 'tvNewUrl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareView target = this.target;
    // Clearing target makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.codeImage = null;
    target.codeText = null;
    target.tvNewUrl = null;
  }
}
