/*
 * Handles the reply to a recharge feedback request: both outcomes first dismiss the loading
 * dialog; success shows a fixed long toast, and a not-logged-in result runs the base handling and
 * then shows the server's error message as a long toast.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.FileResponse;
import com.ralsatix.app.mvp.present.RechargeFeedbackPresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.dialog.LoadDialog;
import com.ralsatix.app.utils.ToastUtils;

public class RechargeFeedbackObserver2 extends DefaultObserver<FileResponse> {

    public final RechargeFeedbackPresent present;
    public RechargeFeedbackObserver2(RechargeFeedbackPresent present, Context context) {
        super(context);
        this.present = present;
    }

    @Override
    public void onSuccess(FileResponse response) {
        LoadDialog.dismissLoading();
        ToastUtils.showLong("提交成功");
    }

    @Override
    public void handleNotLogin(FileResponse response) {
        LoadDialog.dismissLoading();
        super.handleNotLogin(response);
        ToastUtils.showLong(response.getErrorMsg());
    }
}
