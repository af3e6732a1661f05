/*
 * Registers an account by phone number. The area text is set from a SelectAreaCodeEvent, and an
 * SMS code is requested for the entered number. The form then sends phone, password, invite code,
 * SMS code and gender. Requests go through ApiUtils with callbacks that receive this activity, and
 * a system avatar requested at start is added to the registration once sysAvatar is set.
 * countDownUtil drives the label of the get-code button, and a LoginFinishEvent closes the screen.
 */
package com.ralsatix.app.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.SysAvatarResponse;
import com.ralsatix.app.module.event.LoginFinishEvent;
import com.ralsatix.app.module.event.SelectAreaCodeEvent;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.CountDownUtil;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.RegisterCallback;
import unnamed.SendSmsCallback;
import unnamed.SysAvatarCallback;

/**
 * 注册页
 */
public class RegisterActivity extends UIActivity implements RadioGroup.OnCheckedChangeListener, CountDownUtil.CountDownListener {

    /**
     * Created in initData2 for 60,000 ms in 1,000 ms ticks, reporting to onTick and onFinish. It
     * is cancelled in onDestroy.
     */
    public CountDownUtil countDownUtil;

    public EditText etPhoneNum;
    public TextView tvArea;
    public EditText pwdEditText;
    public ImageView clearPhoneView;
    public ImageView clearUserNameView;
    public ImageView hidePwdView;
    public EditText inviteCodeEditText;
    public EditText mEtCode;
    public TextView mTvGetCode;
    public TextView mTvLogin;
    public AppCompatCheckBox checkBox;
    public RadioGroup radioGroup;
    public RadioButton radioMan;
    public RadioButton radioWoman;

    /**
     * 1 for man and 2 for woman, per onCheckedChanged. It starts at 1, so if no radio button is
     * checked the request sends 1.
     */
    public int gender = 1;
    /**
     * Starts at 0, grows by one on each countdown finish, and is sent as "sendcount" with every
     * SMS request.
     */
    public int sendCount;
    /**
     * Read only in register, which leaves out "sysavatar" while this is null.
     */
    public SysAvatarResponse sysAvatar;

    @Override
    public void initData2() {
        countDownUtil = new CountDownUtil(60 * 1000L, 1000L, this);
        requestSysAvatar();
    }

    @Override
    public boolean usesEventBus() {
        // Returns the opposite of UIActivity's default. The two @Subscribe methods below receive
        // events only if the activity is registered with EventBus.
        return !super.usesEventBus();
    }

    @Override
    public void initViews() {
        // Prefills the invite code from the "openinstall_code" preference, or empty text if none
        // is saved.
        inviteCodeEditText.setText(PreferencesUtil.getString("openinstall_code", ""));
        pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The line above has just set password masking, so this takes the first branch and the
        // icon starts as icon_yc. That is the same pairing the iv_hide toggle uses.
        if (pwdEditText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            hidePwdView.setImageResource(R.mipmap.icon_yc);
        } else {
            hidePwdView.setImageResource(R.mipmap.icon_xs);
        }
        radioGroup.setOnCheckedChangeListener(this);
        // The 11-character limit fits the +86 rule. onMainEventBus resets it to 11 or 20 when the
        // area changes.
        etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves gender unchanged.
        switch (checkedId) {
            case R.id.radioMan: //男
                gender = 1;
                break;
            case R.id.radioWoman://女
                gender = 2;
                break;
        }
    }

    public void onPhoneNumChange(CharSequence sequence) {
        int length = sequence.length();
        // INVISIBLE hides the clear button when the text is empty but keeps its space in the
        // layout.
        clearPhoneView.setVisibility(length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onUserNameChange(CharSequence sequence) {
        int length = sequence.length();
        clearUserNameView.setVisibility(length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_clear:
                etPhoneNum.setText("");
                break;
            case R.id.iv_hide:
                TransformationMethod method = pwdEditText.getTransformationMethod();
                // Switches between masked and plain single-line display. The icon is picked from
                // the method before the switch: masked becomes plain and shows icon_xs, plain
                // becomes masked and shows icon_yc.
                pwdEditText.setTransformationMethod(method == PasswordTransformationMethod.getInstance() ? SingleLineTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                if (method == PasswordTransformationMethod.getInstance()) {
                    hidePwdView.setImageResource(R.mipmap.icon_xs);
                } else {
                    hidePwdView.setImageResource(R.mipmap.icon_yc);
                }
                // Puts the cursor after the last character once the display mode changes.
                pwdEditText.setSelection(pwdEditText.getText().length());
                break;
            case R.id.tv_get_code:
                String phoneNum = etPhoneNum.getText().toString().trim();
                String code = tvArea.getText().toString().trim();
                // The area code is everything from the first "+" on, so "中国  +86" gives "+86".
                // tvArea must contain a "+", or substring(-1) throws.
                String area = code.substring(code.indexOf("+"));
                // +86 needs exactly 11 characters, and other areas accept 7 to 11. For example, a
                // 10-character +86 number is rejected, while an 8-character +852 number passes.
                // The input filter allows up to 20 characters for non-+86 areas, so 12 to 20
                // characters are typed but rejected here.
                if (("+86".equals(area) && phoneNum.length() != 11) ||
                        (!"+86".equals(area) && (phoneNum.length() < 7 || phoneNum.length() > 11))) {
                    Toast.makeText(RegisterActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendSmsCode(phoneNum, area);
                break;
            case R.id.tv_protocol: //服务协议
                ARouter.getInstance().build("/activity/agreement")
                        .navigation();
                break;
            case R.id.btn_register:
                String phone = etPhoneNum.getText().toString().trim();
                String pwd = pwdEditText.getText().toString().trim();
                String invite = inviteCodeEditText.getText().toString().trim();
                String areaTv = tvArea.getText().toString().trim();
                String smsCode = mEtCode.getText().toString().trim();
                // Computed before any check, so tvArea must already hold a "+" when register is
                // tapped.
                String area1 = areaTv.substring(areaTv.indexOf("+"));
                // Checks run in this order: agreement, area, phone, SMS code. The first failure
                // shows a toast and stops. Password and invite code are not checked and may be
                // sent empty.
                if (!checkBox.isChecked()) {
                    Toast.makeText(RegisterActivity.this, "请先同意用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(areaTv)) {
                    Toast.makeText(RegisterActivity.this, "请选择国家或地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    Toast.makeText(RegisterActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                register(area1, phone, pwd, invite, smsCode);
                break;
        }
    }

    public void onLoginClicked() {
        ARouter.getInstance().build("/activity/login").withBoolean("fromRegister", true).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectAreaCodeEvent event) {
        // Joins area and code with two spaces. The "+"-based parsing in onClick then takes the
        // code back out, which assumes the code starts with "+".
        tvArea.setText(event.getArea() + "  " + event.getCode());
        // +86 numbers are limited to 11 characters and all other codes to 20.
        if ("+86".equals(event.getCode())) {
            etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEventBus(LoginFinishEvent event) {
        finish();
    }

    public void onViewClicked() {
        ARouter.getInstance().build("/activity/selectAreaCode").navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from writing to the button after the
        // screen is destroyed.
        countDownUtil.cancel();
    }

    public void sendSmsCode(String phone, String area) {
        // The loading dialog is not dismissed anywhere in this class.
        LoadDialog.showLoadingDefault(RegisterActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("mobiprefix", area);
        params.put("mobi", phone);
        // Sends how many countdowns have finished so far, which is 0 before the first one ends.
        params.put("sendcount", String.valueOf(sendCount));
        ApiUtils.sendSmsCode(this, params, new SendSmsCallback(this, this));
    }

    public final void register(String area, String phone, String pwd, String invite, String smsCode) {
        LoadDialog.showLoadingWithMessage(RegisterActivity.this, "正在注册");
        Map<String, String> params = new HashMap<>();
        params.put("mobiprefix", area);
        params.put("password", pwd);
        params.put("smscode", smsCode);
        params.put("invitecode", invite);
        params.put("mobi", phone);
        params.put("aup", "1");
        params.put("gender", String.valueOf(gender));
        if (sysAvatar != null) {
            // The avatar is picked with the gender current at submit time, so changing the radio
            // choice changes which avatar is sent.
            params.put("sysavatar", sysAvatar.getAvatar(gender));
        }
        ApiUtils.register(this, params, new RegisterCallback(this, this));
    }

    public void requestSysAvatar() {
        ApiUtils.getSysAvatar(this, new SysAvatarCallback(this, this));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Uses integer division, so 59,500 ms remaining shows as "剩余(59s)".
        mTvGetCode.setText("剩余(" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        // Re-enables the get-code button and counts one more finished round toward the next
        // sendcount.
        mTvGetCode.setText("重新发送");
        mTvGetCode.setClickable(true);
        sendCount++;
    }
}
