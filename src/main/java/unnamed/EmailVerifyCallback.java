/*
 * Observes the e-mail verification-code request of VerifyCodeActivity. On success it broadcasts a
 * BindFinishEvent on the default EventBus for subscribed screens, shows a toast and closes the
 * activity. On failure it only shows the server message.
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
 * 邮箱绑定成功: the e-mail code was accepted, so the binding is done (as BindFinishObserver does
 * for a phone number).
 */
public class EmailVerifyCallback extends DefaultObserver<BaseResponse> {
    public final VerifyCodeActivity activity;

    public EmailVerifyCallback(VerifyCodeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        // Only a non-null response shows its message, as a long toast.
        if (baseResponse != null) {
            ToastUtils.showLong(baseResponse.getErrorMsg());
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // The event is posted before finish(), so subscribers learn of the binding while this
        // screen closes.
        EventBus.getDefault().post(new BindFinishEvent());
        Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
