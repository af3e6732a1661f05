/*
 * Result of the VIP pay presenter's order request. On success the response's data object goes to
 * the presenter's view; on the not-login path the base handling runs, then the server message is
 * shown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.VipPayResponse;
import com.ralsatix.app.mvp.present.VipPayPresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The submitted order: the pay details go to the pay view.
 */
public class SubmitOrderCallback extends DefaultObserver<VipPayResponse> {
    public final VipPayPresent presenter;

    public SubmitOrderCallback(VipPayPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VipPayResponse response) {
        // The whole data object is passed on, so showPayResult chooses what to do with the pay
        // details.
        VipPayPresent.getView(presenter).showPayResult(response.getData());
    }

    @Override
    public void handleNotLogin(VipPayResponse response) {
        // Base handling runs first; a null response or an empty message shows no toast.
        super.handleNotLogin(response);
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
