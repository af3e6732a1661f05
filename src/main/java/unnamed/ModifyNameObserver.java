/*
 * Handles the response to a nickname change. On success, it writes the new nickname into the
 * UserInfo held by LoginManager, saves it, shows a success toast and finishes the activity. On the
 * not-logged-in path, it shows the server's error message after the base handling.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.ModifyNameActivity;
import com.ralsatix.app.utils.ToastUtils;

public class ModifyNameObserver extends DefaultObserver<BaseResponse> {
    public final ModifyNameActivity activity;
    public final String nickname;

    public ModifyNameObserver(ModifyNameActivity activity, Context context, String nickname) {
        super(context);
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        // A null response has no message to show, so only the base handling runs.
        if (response == null) {
            return;
        }
        ToastUtils.showShort(response.getErrorMsg());
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The nickname comes from construction, not from the response, so the saved value is the
        // one the user submitted.
        UserInfo info = LoginManager.getInstance().getUser();
        info.setNickname(this.nickname);
        LoginManager.getInstance().saveUserInfo(info);
        ToastUtils.showShort("修改成功");
        this.activity.finish();
    }
}
