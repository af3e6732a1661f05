/*
 * After the reset-password request succeeds, navigates through ARouter to "/activity/newPwd". The
 * user name, SMS code and phone prefix captured at construction are passed as string extras. The
 * current activity is left open.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * 忘记密码------重置密码时回调
 */
public class ResetPwdNavObserver extends DefaultObserver<BaseResponse> {
    public final ForgetPwdActivity activity;
    public final String userName;
    public final String smsCode;
    public final String phonePrefix;

    public ResetPwdNavObserver(ForgetPwdActivity activity, Context context, String userName, String smsCode,
                               String phonePrefix) {
        super(context);
        this.activity = activity;
        this.userName = userName;
        this.smsCode = smsCode;
        this.phonePrefix = phonePrefix;
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        // Runs after the default not-logged-in handling and shows the response's own error message
        // in a long toast.
        ToastUtils.showLong(response.getErrorMsg());
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

        ARouter.getInstance().build("/activity/newPwd")
                .withString("userName", userName)
                .withString("smsCode", smsCode)
                .withString("phonePrefix", phonePrefix).navigation();
    }
}
