/*
 * Receives one page of recharge feedback for the presenter's view, using the page number fixed at
 * construction. Page 1 resets the view with initView and passes true to showFeedbackList, while
 * later pages pass false. The not-logged-in path also branches on the page, calling initView for
 * the first page and initData for the rest.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.RechargeFeedbackListResponse;
import com.ralsatix.app.mvp.present.RechargeFeedbackListPresent;
import com.ralsatix.app.net.DefaultObserver;

public class RechargeFeedbackListObserver extends DefaultObserver<RechargeFeedbackListResponse> {
    public final RechargeFeedbackListPresent present;
    public final int page;

    public RechargeFeedbackListObserver(RechargeFeedbackListPresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(RechargeFeedbackListResponse response) {
        // Only page 1 resets the view; e.g. page 2 goes straight to showFeedbackList with false
        // and the same data type.
        if (page == 1) {
            RechargeFeedbackListPresent.getView(this.present).initView();
            RechargeFeedbackListPresent.getView(this.present).showFeedbackList(true, response.getData());
        } else {
            RechargeFeedbackListPresent.getView(this.present).showFeedbackList(false, response.getData());
        }
    }

    @Override
    public void handleNotLogin(RechargeFeedbackListResponse response) {
        super.handleNotLogin(response);
        // The base handling runs first, so the view calls follow whatever DefaultObserver does.
        if (page == 1) {
            RechargeFeedbackListPresent.getView(this.present).initView();
        } else {
            RechargeFeedbackListPresent.getView(this.present).initData();
        }
    }
}
