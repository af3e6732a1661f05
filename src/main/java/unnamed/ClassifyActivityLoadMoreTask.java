package unnamed;

import com.ralsatix.app.ui.activity.ClassifyActivity;

/**
 * Deferred load-more of the filter screen: requests the page the activity is on.
 */
public class ClassifyActivityLoadMoreTask implements Runnable {
    public final ClassifyActivity activity;

    public ClassifyActivityLoadMoreTask(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestList();
    }
}
