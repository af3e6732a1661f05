/*
 * Handles the new-password request. On success it tells the user the password was set and to log
 * in, broadcasts a FindPwdEvent and closes the activity; a not-logged-in result shows the
 * response's error message.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.module.event.FindPwdEvent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.NewPwdActivity;
import com.ralsatix.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ResetPwdObserver extends DefaultObserver<BaseResponse> {
    public final NewPwdActivity activity;

    public ResetPwdObserver(NewPwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        ToastUtils.showLong(response.getErrorMsg());
    }

    @Override
    public void onSuccess(BaseResponse respose) {
        ToastUtils.showShort("密码设置成功，请登录");
        // The event is posted on the default EventBus before the activity finishes.
        EventBus.getDefault().post(new FindPwdEvent());
        activity.finish();
    }

}
