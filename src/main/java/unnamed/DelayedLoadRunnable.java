package unnamed;

import com.ralsatix.app.ui.fragment.RechargeFeedbackListFragment;

/**
 * Posted load-more of the recharge feedback list: requests the page the fragment is on.
 */
public class DelayedLoadRunnable implements Runnable {

    public final RechargeFeedbackListFragment fragment;

    public DelayedLoadRunnable(RechargeFeedbackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RechargeFeedbackListFragment.loadPage(fragment);
    }
}
