/*
 * Connects AccountSafeActivity to its layout. The constructor looks up each required view by id
 * and assigns the typed views to the activity's public fields. It also gives eight rows their own
 * click listener, each built from this binding and the activity. Rows that only need a listener
 * are kept in fields of this class, not on the activity. unbind reverses all of this, clearing the
 * activity fields and detaching every listener. It can run only once, because it sets target to
 * null first.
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

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AccountSafeBindMailClickListener;
import unnamed.AccountSafeBindPhoneClickListener;
import unnamed.AccountSafeHeadClickListener;
import unnamed.AccountSafeNicknameClickListener;
import unnamed.AccountSafeDebounceClickListener;
import unnamed.AccountSafeViewClickListener;
import unnamed.AccountSafeChangePwdClickListener;
import unnamed.AccountSafeExitLoginClickListener;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  public AccountSafeActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  public View bindMailView;

  public View bindPhoneView;

  public View headView;

  public View nicknameView;

  public View maleView;

  public View femaleView;

  public View changePwdView;

  public View exitLoginView;

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    // ButterKnife uses the quoted description in its error when the id is missing from the layout
    // or the view has the wrong type. A missing view fails here, not later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'mHeadImage'", CircleImageView.class);
    target.femaleImage = Utils.findRequiredViewAsType(source, R.id.femaleImage, "field 'femaleImage'", ImageView.class);
    target.maleImage = Utils.findRequiredViewAsType(source, R.id.maleImage, "field 'maleImage'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvEmailState = Utils.findRequiredViewAsType(source, R.id.tvEmailState, "field 'tvEmailState'", TextView.class);
    target.tvPhoneState = Utils.findRequiredViewAsType(source, R.id.tvPhoneState, "field 'tvPhoneState'", TextView.class);
    View view;
    // Both bind rows are stored on the activity, where initData2 and onResume toggle whether they
    // are clickable, and each also gets a listener.
    view = Utils.findRequiredView(source, R.id.bindMailRly, "field 'bindMailRly' and method 'onViewClicked'");
    target.bindMailRly = Utils.castView(view, R.id.bindMailRly, "field 'bindMailRly'", RelativeLayout.class);
    bindMailView = view;
    view.setOnClickListener(new AccountSafeBindMailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bindPhoneRly, "field 'bindPhoneRly' and method 'onViewClicked'");
    target.bindPhoneRly = Utils.castView(view, R.id.bindPhoneRly, "field 'bindPhoneRly'", RelativeLayout.class);
    bindPhoneView = view;
    view.setOnClickListener(new AccountSafeBindPhoneClickListener(this, target));
    // From here on, rows get only a listener, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.headRly, "method 'onViewClicked'");
    headView = view;
    view.setOnClickListener(new AccountSafeHeadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nicknameRly, "method 'onViewClicked'");
    nicknameView = view;
    view.setOnClickListener(new AccountSafeNicknameClickListener(this, target));
    // The male and female rows are the clickable containers. They are separate from maleImage and
    // femaleImage, which only show the selection.
    view = Utils.findRequiredView(source, R.id.maleLly, "method 'onViewClicked'");
    maleView = view;
    view.setOnClickListener(new AccountSafeDebounceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.femaleLly, "method 'onViewClicked'");
    femaleView = view;
    view.setOnClickListener(new AccountSafeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.changePwdRly, "method 'onViewClicked'");
    changePwdView = view;
    view.setOnClickListener(new AccountSafeChangePwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exitLoginRly, "method 'onViewClicked'");
    exitLoginView = view;
    view.setOnClickListener(new AccountSafeExitLoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second unbind fails fast with IllegalStateException instead of running the null-outs
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity fields that the constructor assigned are cleared here; the views held by
    // this binding are handled below.
    target.titleBar = null;
    target.mHeadImage = null;
    target.femaleImage = null;
    target.maleImage = null;
    target.tvNickname = null;
    target.tvEmailState = null;
    target.tvPhoneState = null;
    target.bindMailRly = null;
    target.bindPhoneRly = null;

    // Each listener is removed before its view reference is dropped, so the view no longer points
    // at the listener built with this binding and the activity.
    bindMailView.setOnClickListener(null);
    bindMailView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    headView.setOnClickListener(null);
    headView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
  }
}
