/*
 * When the forgot-password request succeeds, sends a code to the entered account: an SMS code if
 * it passes the phone check, otherwise an email code if it passes the email check.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.utils.CommonUtil;

/**
 * 忘记密码------发送短信或邮箱回调
 */
public class ForgetPwdObserver extends DefaultObserver<BaseResponse> {
    public final ForgetPwdActivity activity;
    public final String phone;

    public ForgetPwdObserver(ForgetPwdActivity activity, Context context, String phone) {
        super(context);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        if (CommonUtil.isPhoneNumber(phone)) {
            // The phone check is tested first; input that matches neither check sends nothing and
            // gives no feedback here.
            activity.sendSmsCode(phone);
        } else if (CommonUtil.isEmail(phone)) {
            activity.sendEmailCode(phone);
        }
    }
}
