/*
 * Handles the response to a send-code request from ForgetPwdActivity. On success it shows a tip
 * naming the phone number, stops the get-code view from taking clicks and starts the activity's
 * countdown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.utils.ToastUtils;

public class ForgetCodeObserver extends DefaultObserver<BaseResponse> {
    public final ForgetPwdActivity activity;
    public final String phone;

    public ForgetCodeObserver(ForgetPwdActivity activity, Context context, String phone) {
        super(context);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        // A null response skips the toast after the base handling.
        if (baseResponse != null) {
            ToastUtils.showLong(baseResponse.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // phone is the number passed in at construction, shown in the tip as given.
        activity.mTvSendTip.setText("已向你的手机" + phone + "发送了验证码");
        activity.mTvSendTip.setVisibility(View.VISIBLE);
        activity.mTvGetCode.setClickable(false);
        ForgetPwdActivity.getCountDownUtil(activity).start();
    }
}
