package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.FileResponse;
import com.ralsatix.app.mvp.present.AccountSafePresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The avatar upload. The view already shows the new picture; success is confirmed by the view,
 * a failure shows the server's message.
 */
public class AccountSafeFileUploadCallback extends DefaultObserver<FileResponse> {
    public final AccountSafePresent presenter;

    public AccountSafeFileUploadCallback(AccountSafePresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FileResponse response) {
        AccountSafePresent.getView(presenter).hideLoading();
    }

    @Override
    public void handleNotLogin(FileResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
