package unnamed;

import android.content.Context;
import android.view.View;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The e-mail code request of the reset-password page: names the address in the tip, disables the
 * get-code button and starts the countdown (as ForgetCodeObserver does for SMS).
 */
public class SendEmailCodeCallback extends DefaultObserver<BaseResponse> {
    public final ForgetPwdActivity activity;
    public final String email;

    public SendEmailCodeCallback(ForgetPwdActivity activity, Context context, String email) {
        super(context);
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        if (baseResponse != null) {
            ToastUtils.showLong(baseResponse.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        activity.mTvSendTip.setText("已向你的邮箱" + email + "发送了验证码");
        activity.mTvSendTip.setVisibility(View.VISIBLE);
        activity.mTvGetCode.setClickable(false);
        ForgetPwdActivity.getCountDownUtil(activity).start();
    }
}
