/*
 * Drives a password-recovery screen where the user picks a calling-code area, enters a phone
 * number or email, asks for a verification code and then submits it. A tap on the get-code view
 * runs checkAccount (step1), and the next button runs verifyCode (step2). Both post to
 * ApiUtils.forgetPassword with observer objects built from this activity and the entered values. A
 * 60-second CountDownUtil created in initData2 drives the code label, and its finish callback
 * makes the label clickable again and raises sendCount for the next SMS request. EventBus events
 * update the area code, and a FindPwdEvent closes the screen.
 */
package com.ralsatix.app.ui.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.event.FindPwdEvent;
import com.ralsatix.app.module.event.SelectAreaCodeEvent;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.CountDownUtil;
import com.xxys1.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ForgetCodeObserver;
import unnamed.ForgetPwdObserver;
import unnamed.ResetPwdNavObserver;
import unnamed.SendEmailCodeCallback;

public class ForgetPwdActivity extends UIActivity implements CountDownUtil.CountDownListener {

    /**
     * Created in initData2 and cancelled in onDestroy; nothing in this class starts it, so other
     * code reaches it through getCountDownUtil.
     */
    public CountDownUtil countDownUtil;

    /**
     * Static accessor that lets code outside the activity reach its count-down timer.
     */
    public static CountDownUtil getCountDownUtil(ForgetPwdActivity activity) {
        return activity.countDownUtil;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public boolean usesEventBus() {
        // Returns the opposite of the base class value, so this screen's EventBus setting differs
        // from the UIActivity default.
        return !super.usesEventBus();
    }

    public void sendSmsCode(String userName) {
        LoadDialog.showLoadingDefault(this);
        String area = mTvArea.getText().toString().trim();
        // The area label holds the area, two spaces, then the code, so cutting from the plus sign
        // keeps only the prefix; for example "Area  +44" gives "+44".
        String code = area.substring(area.indexOf("+"));
        Map<String, String> map = new HashMap<>();
        map.put("mobiprefix", code);
        map.put("mobi", userName);
        // sendCount starts at 0 and rises by one each time the count-down finishes, so the request
        // carries the number of completed count-downs before it.
        map.put("sendcount", String.valueOf(sendCount));

        ApiUtils.sendSmsCode(this,map,new ForgetCodeObserver(this,this,userName));
    }

    public void sendEmailCode(String userName) {
        LoadDialog.showLoadingDefault(this);
        Map<String, String> map = new HashMap<>();
        map.put("email", userName);
        ApiUtils.sendEmailCode(this,map,new SendEmailCodeCallback(this,this,userName));
    }

    public final void checkAccount(String userName) {
        LoadDialog.showLoadingDefault(this);
        String area = mTvArea.getText().toString().trim();
        String code = area.substring(area.indexOf("+"));
        Map<String, String> map = new HashMap<>();

        // One text box takes either a phone number or an email, and CommonUtil's check decides
        // which keys are sent.
        if (CommonUtil.isPhoneNumber(userName)) {
            map.put("mobiprefix", code);
            map.put("mobi", userName);
        } else {
            map.put("email", userName);
        }
        // step1 marks the account check; verifyCode sends step2 with the entered code to the same
        // endpoint.
        map.put("step", "step1");
        ApiUtils.forgetPassword(this,map,new ForgetPwdObserver(this,this,userName));
    }

    public final void verifyCode(String userName, String smsCode) {
        LoadDialog.showLoadingDefault(this);
        String area = mTvArea.getText().toString().trim();
        String code = area.substring(area.indexOf("+"));
        Map<String, String> map = new HashMap<>();

        if (CommonUtil.isPhoneNumber(userName)) {
            map.put("mobiprefix", code);
            map.put("mobi", userName);
        } else {
            map.put("email", userName);
        }
        map.put("smscode", smsCode);
        map.put("step", "step2");
        // The observer also gets the code and the prefix, so the next step can carry them on
        // without reading the views again.
        ApiUtils.forgetPassword(this,map,new ResetPwdNavObserver(this,this,userName,smsCode,code));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the count-down created in initData2 as the screen is torn down.
        countDownUtil.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms left shows as 59 seconds.
        mTvGetCode.setText("剩余(" + millisUntilFinished / 1000 + "s)");
    }

    public void onUserNameChange(CharSequence text) {
        int length = text.length();
        mIvClear.setVisibility(length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void onViewClicked() {
        ARouter.getInstance().build("/activity/selectAreaCode").navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectAreaCodeEvent event) {
        // Writes area and code separated by two spaces, the layout the substring calls rely on
        // when they pull out the prefix.
        mTvArea.setText(event.getArea()+"  "+event.getCode());
        // +86 numbers are capped at 11 characters, and every other area allows up to 20.
        if ("+86".equals(event.getCode())) {
            mEtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            mEtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Override
    public void onFinish() {
        // When the minute runs out, the label becomes a resend prompt and the view takes clicks
        // again.
        mTvGetCode.setText("重新发送");
        mTvGetCode.setClickable(true);
        sendCount++;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FindPwdEvent event) {
        finish();
    }

    @Override
    public void initData2() {
        // A total of 60 000 ms with a tick every 1 000 ms, so onTick fires about once a second for
        // a minute.
        countDownUtil = new CountDownUtil(60*1000,1000,this);
    }

    @Override
    public void initViews() {
        // Starts with the 11-character limit of the +86 case until an area event changes it.
        mEtUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtUsername.setText("");
                break;
            case R.id.tv_get_code:
                String phone = mEtUsername.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(ForgetPwdActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a phone number passes this check, so the get-code path never reaches the
                // email branch of checkAccount.
                if (!CommonUtil.isPhoneNumber(phone)) {
                    Toast.makeText(ForgetPwdActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                checkAccount(phone);

                break;
            case R.id.btn_next:
                // Unlike the get-code path, this path checks only that the field is non-empty, so
                // an email can reach verifyCode.
                String phone1 = mEtUsername.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    Toast.makeText(ForgetPwdActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String smsCode = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    Toast.makeText(ForgetPwdActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                verifyCode(phone1,smsCode);
                break;
        }
    }

    public EditText mEtUsername;
    public ImageView mIvClear;
    public EditText mEtCode;
    public TextView mTvGetCode;
    public TextView mTvSendTip;
    public TextView mTvArea;
    public RelativeLayout mRvSelectArea;
    public int sendCount;
}
