package unnamed;

import android.content.Context;

import com.ralsatix.app.module.RechargeFeedbackListResponse;
import com.ralsatix.app.mvp.present.FeedbackRecordsPresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * One page of the user's feedback records. Page 1 ends the refresh and replaces the list; later
 * pages append. A failure ends the refresh on page 1 and fails the load-more otherwise.
 */
public class FeedbackRecordsLoadCallback extends DefaultObserver<RechargeFeedbackListResponse> {
    public final FeedbackRecordsPresent present;
    public final int page;

    public FeedbackRecordsLoadCallback(FeedbackRecordsPresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(RechargeFeedbackListResponse response) {
        if (page == 1) {
            present.view.initView();
            present.view.showFeedbackRecords(true, response.getData());
        } else {
            present.view.showFeedbackRecords(false, response.getData());
        }
    }

    @Override
    public void handleNotLogin(RechargeFeedbackListResponse response) {
        super.handleNotLogin(response);
        if (page == 1) {
            present.view.initView();
        } else {
            present.view.initData();
        }
    }
}
