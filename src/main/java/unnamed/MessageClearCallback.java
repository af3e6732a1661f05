package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.MessagePresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * Clearing the read messages; only the outcome is shown.
 */
public class MessageClearCallback extends DefaultObserver<BaseResponse> {
    public final MessagePresent present;

    public MessageClearCallback(MessagePresent present, Context context) {
        super(context);
        this.present = present;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ToastUtils.showShort("已清除已读消息");
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
