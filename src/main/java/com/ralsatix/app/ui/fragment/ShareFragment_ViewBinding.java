/*
 * Connects a ShareFragment to its inflated layout. The constructor looks up the title bar, code
 * image, code text, root layout and new-URL text by id and stores them in the fragment's fields.
 * It also attaches a separate click listener to each of the copy-URL, save-code and promote views.
 * Those three views are kept in this object so that unbind can later detach their listeners.
 * unbind may be called at most once per binding.
 */
package com.ralsatix.app.ui.fragment;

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

import unnamed.ShareClickListener;
import unnamed.ShareFragmentClickListener;
import unnamed.ShareFragmentTapListener;

public class ShareFragment_ViewBinding implements Unbinder {
  public ShareFragment target;

  /**
   * Held only so unbind can clear its listener; the two view fields below follow the same pattern.
   */
  public View viewCopyUrlBtn;

  public View viewSaveCodeBtn;

  public View viewPromote;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.codeImage, "field 'codeImage'", ImageView.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.codeText, "field 'codeText'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvNewUrl = Utils.findRequiredViewAsType(source, R.id.tv_new_url, "field 'tvNewUrl'", TextView.class);
    // Each listener receives both this binding and the fragment, and the description strings name
    // onViewClicked as the handler.
    view = Utils.findRequiredView(source, R.id.copyUrlBtn, "method 'onViewClicked'");
    viewCopyUrlBtn = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.saveCodeBtn, "method 'onViewClicked'");
    viewSaveCodeBtn = view;
    view.setOnClickListener(new ShareFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_promote, "method 'onViewClicked'");
    viewPromote = view;
    view.setOnClickListener(new ShareFragmentTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    // Clearing target before anything else means a second unbind call fails here instead of
    // touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.codeImage = null;
    target.codeText = null;
    target.rootView = null;
    target.tvNewUrl = null;

    viewCopyUrlBtn.setOnClickListener(null);
    viewCopyUrlBtn = null;
    viewSaveCodeBtn.setOnClickListener(null);
    viewSaveCodeBtn = null;
    viewPromote.setOnClickListener(null);
    viewPromote = null;
  }
}
