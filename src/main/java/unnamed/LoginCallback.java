package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.LoginSuccResponse;
import com.ralsatix.app.module.event.LoginFinishEvent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The login reply. On success the login data is stored, screens waiting for a login (the register
 * page) are told, and this screen closes; otherwise the server's message is shown.
 */
public class LoginCallback extends DefaultObserver<LoginSuccResponse> {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginSuccResponse response) {
        LoginManager.getInstance().saveLoginResponse(response);
        ToastUtils.showShort("登录成功");
        EventBus.getDefault().post(new LoginFinishEvent());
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
