/*
 * Sends and checks a verification code for either an email address or a phone number carried in
 * the codeType extra. CommonUtil.isPhoneNumber on that value picks the route on each click: email
 * requests send email and emailcode, while phone requests send mobiprefix, mobi and either
 * sendcount or smscode. Every request shows the loading dialog and hands its result to an observer
 * built with this activity. A 60-second resend countdown is created in initData2, and observers
 * reach it through getCountDownUtil. When it finishes, the get-code text becomes clickable again
 * and sendCount rises.
 */
package com.ralsatix.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.CountDownUtil;
import com.xxys1.app.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.BindFinishObserver;
import unnamed.EmailVerifyCallback;
import unnamed.SendCodeObserver;
import unnamed.VerifyCodeObserver;

public class VerifyCodeActivity extends UIActivity implements CountDownUtil.CountDownListener {

    public TextView mTvTitle;
    public TextView mTvSendTip;
    public EditText mEtUsername;
    public TextView mTvGetCode;
    public CountDownUtil countDownUtil;
    /**
     * Phone country prefix from the phonePrefix extra; sent only on phone requests.
     */
    public String phonePrefix;
    public String codeType;//邮箱地址或手机号
    /**
     * Counts finished resend countdowns, not sends. It is sent as sendcount, so the first SMS
     * request sends "0".
     */
    public int sendCount;

    /**
     * Static accessors for the code observers, which take the activity explicitly.
     */
    public static String getCodeType(VerifyCodeActivity activity) {
        return activity.codeType;
    }

    public static CountDownUtil getCountDownUtil(VerifyCodeActivity activity) {
        return activity.countDownUtil;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initData2() {
        // 60000 ms in total with a 1000 ms tick; it is created here but not started here.
        countDownUtil = new CountDownUtil(60000, 1000, this);
    }

    @Override
    public void initViews() {
        codeType = getIntent().getStringExtra("codeType");
        phonePrefix = getIntent().getStringExtra("phonePrefix");
        // Any value that is not a phone number is treated as an email address.
        if (!CommonUtil.isPhoneNumber(codeType)) {//判断是否为邮箱地址
            mTvTitle.setText("邮箱验证码");
        } else {
            mTvTitle.setText("手机验证码");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure://两个接口共用了这个界面，需要判断用户输入是邮箱或手机？用不同的接口
                if (!CommonUtil.isPhoneNumber(codeType)) {
                    verifyEmailCode();
                } else {
                    verifySmsCode();
                }
                break;
            case R.id.tv_get_code://两个接口共用了这个界面，需要判断用户输入是邮箱或手机？用不同的接口
                if (!CommonUtil.isPhoneNumber(codeType)) {
                    requestEmailCode();
                } else {
                    requestSmsCode();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish() {
        mTvGetCode.setText("重新发送");
        mTvGetCode.setClickable(true);
        // Incremented only here, so a resend after one full countdown sends sendcount 1.
        sendCount++;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, so 59500 ms shows "剩余(59s)".
        mTvGetCode.setText("剩余(" + (millisUntilFinished / 1000) + "s)");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initData2 having run, since countDownUtil is created only there.
        countDownUtil.cancel();
    }

    public void requestEmailCode() {
        LoadDialog.showLoadingDefault(this);
        Map<String, String> params = new HashMap<>();
        // On this route codeType holds the email address.
        params.put("email", codeType);
        ApiUtils.sendEmailCode(this, params, new SendCodeObserver(this, this));
    }

    public void requestSmsCode() {
        LoadDialog.showLoadingDefault(this);
        Map<String, String> params = new HashMap<>();
        params.put("mobiprefix", phonePrefix);
        // On this route codeType holds the phone number.
        params.put("mobi", codeType);
        params.put("sendcount", String.valueOf(sendCount));
        ApiUtils.sendSmsCode(this, params, new VerifyCodeObserver(this, this));
    }

    public void verifyEmailCode() {
        LoadDialog.showLoadingDefault(this);
        Map<String, String> params = new HashMap<>();
        params.put("email", codeType);
        // Input is trimmed, so surrounding spaces are not part of the code.
        params.put("emailcode", mEtUsername.getText().toString().trim());
        ApiUtils.checkVerifyCode(this, params, new EmailVerifyCallback(this, this));
    }

    public void verifySmsCode() {
        LoadDialog.showLoadingDefault(this);
        Map<String, String> params = new HashMap<>();
        params.put("mobiprefix", phonePrefix);
        params.put("mobi", codeType);
        params.put("smscode", mEtUsername.getText().toString().trim());
        // Same endpoint as email verification, told apart by the mobi and smscode fields, but with
        // a different observer.
        ApiUtils.checkVerifyCode(this, params, new BindFinishObserver(this, this));
    }

}
