/*
 * Binds views from the inflated layout into BoxShareActivity's public fields and attaches click
 * listeners to the save and copy buttons. It keeps those two button views so unbind can detach
 * their listeners. unbind clears every field it set and works only once.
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

import unnamed.CopyLinkClickListener;
import unnamed.SaveCodeClickListener;

public class BoxShareActivity_ViewBinding implements Unbinder {
  public BoxShareActivity target;

  public View saveCodeView;

  public View copyLinkView;

  @UiThread
  public BoxShareActivity_ViewBinding(final BoxShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout change fails here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'codeImage'", ImageView.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'codeTv'", TextView.class);
    target.tvNewUrl = Utils.findRequiredViewAsType(source, R.id.tv_new_url, "field 'tvNewUrl'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // The button views are kept in fields because unbind must remove their listeners; each
    // listener receives both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.btn_save_code, "method 'onClick'");
    saveCodeView = view;
    view.setOnClickListener(new SaveCodeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_copy_link, "method 'onClick'");
    copyLinkView = view;
    view.setOnClickListener(new CopyLinkClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxShareActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.codeImage = null;
    target.codeTv = null;
    target.tvNewUrl = null;
    target.rootView = null;

    saveCodeView.setOnClickListener(null);
    saveCodeView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
  }
}
