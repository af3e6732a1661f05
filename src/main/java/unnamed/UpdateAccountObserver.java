package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.WithdrawalAccountActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * Changing the withdraw account (as WithdrawalAccountObserver does for a new one): success closes
 * the screen, failure says so.
 */
public class UpdateAccountObserver extends DefaultObserver<BaseResponse> {
    public final WithdrawalAccountActivity activity;

    public UpdateAccountObserver(WithdrawalAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        ToastUtils.showShort("修改失败");
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ToastUtils.showShort("修改成功");
        activity.finish();
    }
}
