/*
 * Observer for VerifyCodeActivity's send-code request. On success it shows a tip built from
 * getCodeType, makes the get-code button unclickable and starts the activity's countdown. When not
 * logged in, it shows the response's error message as a long toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.VerifyCodeActivity;
import com.ralsatix.app.utils.ToastUtils;

public class VerifyCodeObserver extends DefaultObserver<BaseResponse> {
    public final VerifyCodeActivity activity;

    public VerifyCodeObserver(VerifyCodeActivity verifyCodeActivity, Context context) {
        super(context);
        this.activity = verifyCodeActivity;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        // The null check guards only the toast; the base handling has already run.
        if (baseResponse != null) {
            ToastUtils.showLong(baseResponse.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        TextView textView = this.activity.mTvSendTip;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("已向你的手机");
        stringBuilder.append(VerifyCodeActivity.getCodeType(this.activity));
        stringBuilder.append("发送了验证码");
        textView.setText(stringBuilder.toString());
        this.activity.mTvSendTip.setVisibility(View.VISIBLE);
        // Made unclickable before the countdown starts, so tapping it cannot send another request.
        this.activity.mTvGetCode.setClickable(false);
        VerifyCodeActivity.getCountDownUtil(this.activity).start();
    }
}
