/*
 * Handles the response to a bind request from VerifyCodeActivity. A not-logged-in response shows
 * its error message as a long toast after the base handling. Success announces the bind to
 * EventBus subscribers, shows a short toast and closes the screen.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.module.event.BindFinishEvent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.VerifyCodeActivity;
import com.ralsatix.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定成功
 * */

public class BindFinishObserver extends DefaultObserver<BaseResponse> {
    public final VerifyCodeActivity activity;

    public BindFinishObserver(VerifyCodeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        ToastUtils.showLong(baseResponse.getErrorMsg());
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // 绑定成功.
        EventBus.getDefault().post(new BindFinishEvent());
        Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
        // finish runs after the event post and the toast, so every BindFinishEvent subscriber has
        // already been notified when this activity closes.
        activity.finish();
    }
}
