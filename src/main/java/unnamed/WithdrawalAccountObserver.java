/*
 * Network observer for WithdrawalAccountActivity that toasts the outcome of a create request. A
 * not-logged-in response runs the base handling and then shows the failure text, while success
 * shows the success text and then schedules an ActivityFinisher.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.WithdrawalAccountActivity;
import com.ralsatix.app.utils.ToastUtils;

public class WithdrawalAccountObserver extends DefaultObserver<BaseResponse> {
    public final WithdrawalAccountActivity activity;

    public WithdrawalAccountObserver(WithdrawalAccountActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        ToastUtils.showShort("创建失败");
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ToastUtils.showShort("创建成功");
        // postDelayed on the account field runs the ActivityFinisher on the UI thread about 100 ms
        // later, after this callback has returned.
        activity.etZfbAccount.postDelayed(new ActivityFinisher(this), 100L);
    }
}
