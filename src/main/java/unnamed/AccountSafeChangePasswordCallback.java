package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.module.bean.UserInfo;
import com.ralsatix.app.mvp.present.AccountSafePresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The profile update sent by changePassword, which carries the gender code. On success the stored
 * user takes the new gender and the view redraws its radios; otherwise the server's message is
 * shown.
 */
public class AccountSafeChangePasswordCallback extends DefaultObserver<BaseResponse> {
    public final AccountSafePresent presenter;
    public final String gender;

    public AccountSafeChangePasswordCallback(AccountSafePresent presenter, Context context, String gender) {
        super(context);
        this.presenter = presenter;
        this.gender = gender;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        UserInfo info = LoginManager.getInstance().getUser();
        if (info != null) {
            info.setGender(gender);
            LoginManager.getInstance().saveUserInfo(info);
        }
        ToastUtils.showShort("修改成功");
        AccountSafePresent.getView(presenter).showError(gender);
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
