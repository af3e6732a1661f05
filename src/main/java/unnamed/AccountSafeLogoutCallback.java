package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.AccountSafePresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The logout. Once the server has ended the session the app starts a fresh guest session, whose
 * reply takes the user back to the main screen.
 */
public class AccountSafeLogoutCallback extends DefaultObserver<BaseResponse> {
    public final AccountSafePresent presenter;

    public AccountSafeLogoutCallback(AccountSafePresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.logoutWithParams();
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
