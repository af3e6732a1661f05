/*
 * Changes the account password. The title bar's right action reads the old, new and confirmation
 * fields, and stops with a prompt at the first empty one. Otherwise it shows a loading dialog and
 * sends all three values, with ModifyPwdObserver handling the reply.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import unnamed.ModifyPwdObserver;

public class ModifyPwdActivity extends UIActivity {

  public EditText etOldPwd;
  public EditText etNewPwd;
  public EditText etSureNewPwd;

  //修改密码
  public final void changePwd(String... params) {
    LoadDialog.showLoadingDefault(this);
    ApiUtils.changePassword(this, params[0], params[1], params[2],
        new ModifyPwdObserver(this, this));
  }

  @Override public int getLayoutId() {
    return R.layout.activity_modify_pwd;
  }

  @Override public int getTitleBarId() {
    return R.id.titleBar;
  }

  @Override public void initViews() {
  }

  @Override public void initData2() {

  }

  @Override public void onRightClick(View v) {
    String oldPwd = etOldPwd.getText().toString().trim();
    String newPwd = etNewPwd.getText().toString().trim();
    String confirmNewPwd = etSureNewPwd.getText().toString().trim();
    // Checks run in field order, so when all three fields are empty only the old-password prompt
    // appears.
    if (TextUtils.isEmpty(oldPwd)) {
      ToastUtils.showShort("请输入旧密码");
      return;
    }
    if (TextUtils.isEmpty(newPwd)) {
      ToastUtils.showShort("请输入新密码");
      return;
    }
    if (TextUtils.isEmpty(confirmNewPwd)) {
      ToastUtils.showShort("请确认新密码");
      return;
    }
    changePwd(oldPwd, newPwd, confirmNewPwd);
  }
}
