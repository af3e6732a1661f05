/*
 * Network observer for the order-list request. On success it passes the response data to the
 * presenter's view through showOrderRecords. The not-logged-in case is left entirely to
 * DefaultObserver.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.OrderListingResponse;
import com.ralsatix.app.mvp.present.OrderRecordsPresenter;
import com.ralsatix.app.net.DefaultObserver;

public class OrderListingObserver extends DefaultObserver<OrderListingResponse> {

    public final OrderRecordsPresenter presenter;

    public OrderListingObserver(OrderRecordsPresenter presenter, Context context) {
        // DefaultObserver is built with the Context before the presenter is stored.
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderListingResponse response) {
        presenter.view.showOrderRecords(response.getData());
    }

    @Override
    public void handleNotLogin(OrderListingResponse response) {
        // Only the parent's handling runs here, so the view is not updated.
        super.handleNotLogin(response);

    }
}
