/*
 * Observer for the recharge-feedback index request. On success it passes the response data to the
 * presenter's view through showOrderOptions. A not-logged-in response sends null to the same
 * method, and DefaultObserver's default handling is skipped.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.RechargeFeedbackIndexResponse;
import com.ralsatix.app.mvp.present.OrderSelectPresent;
import com.ralsatix.app.net.DefaultObserver;

public class RechargeFeedbackObserver extends DefaultObserver<RechargeFeedbackIndexResponse> {
    public final OrderSelectPresent presenter;

    public RechargeFeedbackObserver(OrderSelectPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RechargeFeedbackIndexResponse response) {
        OrderSelectPresent.getView(presenter).showOrderOptions(response.getData());
    }

    @Override
    public void handleNotLogin(RechargeFeedbackIndexResponse response) {
        // super.handleNotLogin is not called, so showOrderOptions must accept null here.
        OrderSelectPresent.getView(presenter).showOrderOptions(null);
    }
}
