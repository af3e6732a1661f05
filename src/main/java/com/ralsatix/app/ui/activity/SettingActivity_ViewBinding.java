/*
 * Connects SettingActivity's fields to views in its layout and attaches a click listener to six
 * views: the safety, clear, message, protocol, suggestion and check-version rows. The version and
 * cache labels are looked up only to fill their fields. Each clickable view is also kept in a
 * field of this binding so unbind can remove its listener after the activity's fields have been
 * nulled. unbind may run only once.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xxys1.app.R;

import unnamed.SettingViewClickListener3;
import unnamed.SettingViewClickListener4;
import unnamed.SettingViewClickListener5;
import unnamed.SettingViewClickListener6;
import unnamed.SettingViewClickListener;
import unnamed.SettingViewClickListener2;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View safeView;

  public View clearView;

  public View msgView;

  public View protocolView;

  public View suggestView;

  public View checkVersionView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_safe, "field 'setting_safe' and method 'onViewClicked'");
    target.setting_safe = Utils.castView(view, R.id.setting_safe, "field 'setting_safe'", RelativeLayout.class);
    safeView = view;
    view.setOnClickListener(new SettingViewClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'setting_clear' and method 'onViewClicked'");
    target.setting_clear = Utils.castView(view, R.id.setting_clear, "field 'setting_clear'", RelativeLayout.class);
    clearView = view;
    view.setOnClickListener(new SettingViewClickListener4(this,target));
    // setting_msg is cast to ToggleButton and gets a click listener here, in addition to the
    // checked-change listener that SettingActivity adds in initViews.
    view = Utils.findRequiredView(source, R.id.setting_msg, "field 'setting_msg' and method 'onViewClicked'");
    target.setting_msg = Utils.castView(view, R.id.setting_msg, "field 'setting_msg'", ToggleButton.class);
    msgView = view;
    view.setOnClickListener(new SettingViewClickListener5(this,target));
    target.setting_tv_version = Utils.findRequiredViewAsType(source, R.id.setting_tv_version, "field 'setting_tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_protocol, "field 'setting_protocol' and method 'onViewClicked'");
    target.setting_protocol = Utils.castView(view, R.id.setting_protocol, "field 'setting_protocol'", RelativeLayout.class);
    protocolView = view;
    view.setOnClickListener(new SettingViewClickListener6(this,target));
    view = Utils.findRequiredView(source, R.id.setting_suggest, "field 'setting_suggest' and method 'onViewClicked'");
    target.setting_suggest = Utils.castView(view, R.id.setting_suggest, "field 'setting_suggest'", RelativeLayout.class);
    suggestView = view;
    view.setOnClickListener(new SettingViewClickListener(this,target));
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    // No activity field is bound for setting_checkversion; checkVersionView is the only reference
    // to it and is used to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.setting_checkversion, "method 'onViewClicked'");
    checkVersionView = view;
    view.setOnClickListener(new SettingViewClickListener2(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before anything else, so a repeat call throws instead of touching the
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_safe = null;
    target.setting_clear = null;
    target.setting_msg = null;
    target.setting_tv_version = null;
    target.setting_protocol = null;
    target.setting_suggest = null;
    target.settingCache = null;

    // All six stored views are detached and dropped; each must still be non-null here, which holds
    // because the constructor sets every one of them.
    safeView.setOnClickListener(null);
    safeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    suggestView.setOnClickListener(null);
    suggestView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
  }
}
