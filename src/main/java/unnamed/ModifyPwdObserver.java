/*
 * Handles the reply to a password change: on success it stores the returned login response through
 * the LoginManager singleton and then finishes the activity; on a not-logged-in result it runs the
 * base handling, then shows the server's error message as a short toast if that message is not
 * empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.LoginSuccResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.ModifyPwdActivity;
import com.ralsatix.app.utils.ToastUtils;

public class ModifyPwdObserver extends DefaultObserver<LoginSuccResponse> {
    public final ModifyPwdActivity activity;

    public ModifyPwdObserver(ModifyPwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginSuccResponse response) {
        LoginManager.getInstance().saveLoginResponse(response);
        this.activity.finish();
    }

    @Override
    public void handleNotLogin(LoginSuccResponse response) {
        super.handleNotLogin(response);
        if (!TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
