package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.MessagePresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.fragment.MessageFragment;
import com.ralsatix.app.utils.ToastUtils;

/**
 * Clearing the read messages: the outcome is shown and the message page reloads its first page.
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
        // The message page shows the list from page 1 again, as its pull-to-refresh does.
        MessageFragment page = (MessageFragment) present.view;
        page.onRefresh(page.mRefreshLayout);
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
