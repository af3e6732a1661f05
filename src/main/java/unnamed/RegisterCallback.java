package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.LoginSuccResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The registration reply. A new account is logged in at once: the login data is stored and the
 * page closes; otherwise the server's message is shown.
 */
public class RegisterCallback extends DefaultObserver<LoginSuccResponse> {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginSuccResponse response) {
        LoginManager.getInstance().saveLoginResponse(response);
        ToastUtils.showShort("注册成功");
        activity.finish();
    }

    @Override
    public void handleNotLogin(LoginSuccResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
