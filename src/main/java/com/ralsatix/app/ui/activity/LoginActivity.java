/*
 * Handles sign-in with either a phone number plus calling-code prefix or a username, each with a
 * password. The login button checks the fields and calls login. login picks the request keys by
 * whether the account looks like a phone number, encrypts the password, shows a loading dialog and
 * passes the result to a LoginCallback. Other taps clear the user name, switch password
 * visibility, or open the forgot-password, register and area-code routes. A SelectAreaCodeEvent
 * from the area picker writes the chosen area back into the label.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.event.SelectAreaCodeEvent;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.CommonUtil;
import com.xxys1.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoginCallback;

public class LoginActivity extends UIActivity {

    /**
     * Read from the intent in initData2; when true, the register link closes this screen instead
     * of opening a new register screen.
     */
    public boolean fromRegister = false;
    public boolean fromMain;

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String account = usernameEditText.getText().toString().trim();
                String pwd = pwdEditText.getText().toString().trim();
                String area = tvArea.getText().toString().trim();
                // Both fields are trimmed before the check, so input that is only whitespace
                // counts as empty.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                    Toast.makeText(LoginActivity.this, "请填写昵称和密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    Toast.makeText(LoginActivity.this, "请选择国家或地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The account is passed both as user name and as phone, and the prefix is cut from
                // the area label at its plus sign, so "Area  +44" gives "+44".
                login(account, pwd,account,area.substring(area.indexOf("+")));
                break;
            case R.id.iv_clear:
                usernameEditText.setText("");
                break;
            case R.id.iv_hide:
                TransformationMethod transformationMethod = pwdEditText.getTransformationMethod();
                // The text is hidden exactly when the current method is the shared
                // PasswordTransformationMethod instance, so an identity comparison decides which
                // way to switch.
                pwdEditText.setTransformationMethod(transformationMethod == PasswordTransformationMethod.getInstance() ? SingleLineTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Tests the method captured before the switch: if the text was hidden, it is now
                // shown and gets icon_xs; otherwise it gets icon_yc.
                if (transformationMethod == PasswordTransformationMethod.getInstance()) {
                    hidePwdView.setImageResource(R.mipmap.icon_xs);
                } else {
                    hidePwdView.setImageResource(R.mipmap.icon_yc);
                }

                int position = pwdEditText.getText().length();

                // Puts the cursor back after the last character once the transformation has
                // changed.
                pwdEditText.setSelection(position);
                break;
            case R.id.tv_forgot_pwd:
                ARouter.getInstance().build("/activity/forgetPwd").navigation();
                break;
        }
    }

    public TextView mTvRegister;
    public EditText usernameEditText;
    public EditText pwdEditText;
    public ImageView clearUserNameView;
    public LinearLayout llLogin;

    public TextView tvArea;
    public RelativeLayout rlRoot;
    public ImageView hidePwdView;

    public void onUserNameChange(CharSequence text) {
        int length = text.length();
        clearUserNameView.setVisibility(length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public final void login(final String userName, String password, String phone,String prefix) {
        LoadDialog.showLoadingWithMessage(this, "正在登陆");

        Map<String, String> map = new HashMap<>();

        // A phone number is sent raw in mobi next to its prefix; any other account is sent
        // encrypted under username.
        if (CommonUtil.isPhoneNumber(userName)) {
            map.put("mobiprefix",prefix);
            map.put("mobi",phone);
        } else {
            map.put("username",CommonUtil.encrypt(userName));
        }

        // The password is encrypted on both branches.
        map.put("password",CommonUtil.encrypt(password));
        ApiUtils.login(this,map,new LoginCallback(this,this));
    }


    public void onRegisterClicked() {
        if (fromRegister) {
            finish();
        } else {
            ARouter.getInstance().build("/activity/register").navigation();
        }
    }

    public void onViewClicked() {
        ARouter.getInstance().build("/activity/selectAreaCode").navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectAreaCodeEvent event) {
        // Uses the same area, two spaces, code layout that the login path later cuts at the plus
        // sign.
        tvArea.setText(event.getArea()+"  " + event.getCode());
    }

    @Override
    public boolean usesEventBus() {
        return !super.usesEventBus();
    }

    @Override
    public void initData2() {
        fromRegister = getIntent().getBooleanExtra("fromRegister",false);
        fromMain = getIntent().getBooleanExtra("fromMain",false);
    }

    @Override
    public void initViews() {
        // Starts hidden; the check below compares against the same singleton, so here it always
        // picks icon_yc.
        pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        if (pwdEditText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            hidePwdView.setImageResource(R.mipmap.icon_yc);
        } else {
            hidePwdView.setImageResource(R.mipmap.icon_xs);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
