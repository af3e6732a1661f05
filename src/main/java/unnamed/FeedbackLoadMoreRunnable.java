package unnamed;

import com.ralsatix.app.ui.activity.MyFeedbackRecordsActivity;

/**
 * Posted load-more of the feedback records: requests the page the activity is on.
 */
public class FeedbackLoadMoreRunnable implements Runnable {

    public final MyFeedbackRecordsActivity activity;

    public FeedbackLoadMoreRunnable(MyFeedbackRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyFeedbackRecordsActivity.requestPage(activity);
    }
}
