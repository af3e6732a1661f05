package unnamed;

import com.ralsatix.app.ui.activity.MyCollectActivity;

/**
 * Posted load-more of the collect list: requests the page the activity is on.
 */
public class CollectRequestRunnable implements Runnable {

    public final MyCollectActivity activity;

    public CollectRequestRunnable(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyCollectActivity.requestPage(activity);
    }
}
