/*
 * Observes the order-placing request of a VIP payment and passes the returned pay id to the
 * presenter, which submits it as the next step. A rejected order only produces a toast. The
 * presenter is the only state held, and submitOrder is reached only from onSuccess.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.PlaceOrderResponse;
import com.ralsatix.app.mvp.present.VipPayPresent;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The placed order: its pay id is submitted next (submitOrder refuses an empty one).
 */
public class CreateOrderCallback extends DefaultObserver<PlaceOrderResponse> {
    public final VipPayPresent presenter;

    public CreateOrderCallback(VipPayPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlaceOrderResponse response) {
        // getData() is checked before it is read, so a response with no data block hands null on
        // to submitOrder instead of throwing a NullPointerException.
        presenter.submitOrder(response.getData() == null ? null : response.getData().getPayid());
    }

    @Override
    public void handleNotLogin(PlaceOrderResponse response) {
        super.handleNotLogin(response);
        // The server's own message is preferred; a null response or a blank message falls back to
        // the fixed text below.
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        } else {
            ToastUtils.showShort("下单失败");
        }
    }
}
