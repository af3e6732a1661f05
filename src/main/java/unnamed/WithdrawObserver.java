/*
 * Reports the result of a withdraw request to the withdrawal screen. On success the user gets a
 * confirmation toast, the amount field is emptied and account info is loaded again. On the
 * not-logged-in path the base handling runs first, then the server's error text is shown if it has
 * any.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.WithdrawalActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The withdraw request: on success the amount field is cleared and the balance reloaded; otherwise
 * the server's message is shown.
 */
public class WithdrawObserver extends DefaultObserver<BaseResponse> {
    public final WithdrawalActivity activity;

    public WithdrawObserver(WithdrawalActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtils.showShort("提现申请已提交");
        activity.etMoney.setText("");
        // Loading again after the field is cleared makes the screen show the server's figures as
        // they stand after the request.
        WithdrawalActivity.reloadAccountInfo(activity);
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
