package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The SMS code request of the register page. On success the get-code button is disabled and the
 * 60 s countdown starts; otherwise the server's message is shown.
 */
public class SendSmsCallback extends DefaultObserver<BaseResponse> {
    public final RegisterActivity activity;

    public SendSmsCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtils.showShort("验证码已发送");
        activity.mTvGetCode.setClickable(false);
        activity.countDownUtil.start();
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
