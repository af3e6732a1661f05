/*
 * Handles the response to a send-code request from VerifyCodeActivity. Not-logged-in responses
 * show their error as a long toast. Success shows a sent tip holding the value of getCodeType,
 * disables clicks on the get-code view and starts the countdown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.VerifyCodeActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * 发送验证码
 * */

public class SendCodeObserver extends DefaultObserver<BaseResponse>{
    public final VerifyCodeActivity activity;

    public SendCodeObserver(VerifyCodeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        ToastUtils.showLong(baseResponse.getErrorMsg());
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        activity.mTvSendTip.setText("已向你的邮箱" + VerifyCodeActivity.getCodeType(activity) + "发送了验证码");
        activity.mTvSendTip.setVisibility(View.VISIBLE);
        activity.mTvGetCode.setClickable(false);
        // The countdown starts last, after the tip and click state are set.
        VerifyCodeActivity.getCountDownUtil(activity).start();
    }
}
