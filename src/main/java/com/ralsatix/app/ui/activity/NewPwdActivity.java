/*
 * Final step of a password reset. It reads the account and SMS code from the launching intent and
 * checks that the two new-password entries are filled and equal. It then sends them, together with
 * the account, to the reset request.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResetPwdObserver;

public class NewPwdActivity extends UIActivity {

    public EditText etNewPwd;
    public EditText etSureNewPwd;

    /**
     * These are filled from intent extras in initViews; any of them is null if the launching
     * intent did not include it.
     */
    public String phonePrefix;
    public String smsCode;
    public String userName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_pwd;
    }

    @Override
    public void initData2() {

    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        userName = getIntent().getStringExtra("userName");
        smsCode = getIntent().getStringExtra("smsCode");
        phonePrefix = getIntent().getStringExtra("phonePrefix");
    }


    /**
     * Checks run in order and stop at the first failure with a toast: empty new password, then
     * empty confirmation, then mismatch. For example, "abc " and "abc" pass because both are
     * trimmed first.
     */
    public void onViewClicked() {
        String newPwd = etNewPwd.getText().toString().trim();
        String sureNewPwd = etSureNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(sureNewPwd)) {
            ToastUtils.showShort("请确认新密码");
            return;
        }
        if (!newPwd.equals(sureNewPwd)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        submitNewPassword(newPwd);
    }

    public final void submitNewPassword(String newPwd) {
        // The loading dialog is shown before the request is sent.
        LoadDialog.showLoadingDefault(this);

        Map<String, String> params = new HashMap<>();
        // The account is either a phone number or an e-mail address
        if(CommonUtil.isPhoneNumber(userName)){
            params.put("mobiprefix",phonePrefix);
            params.put("mobi",userName);
        }else{
            params.put("email",userName);
        }
        params.put("smscode", smsCode);
        params.put("password", newPwd);
        params.put("step", "step3");
        ApiUtils.resetPassword(this, params, new ResetPwdObserver(this, this));
    }
}
