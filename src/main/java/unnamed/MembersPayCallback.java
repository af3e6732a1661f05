package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.MembersActivity;
import com.ralsatix.app.utils.ToastUtils;

/**
 * Buying a member package with coins; only the outcome is shown (the profile page reloads the
 * member state when it is shown again).
 */
public class MembersPayCallback extends DefaultObserver<BaseResponse> {
    public final MembersActivity activity;

    public MembersPayCallback(MembersActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtils.showShort("开通成功");
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
