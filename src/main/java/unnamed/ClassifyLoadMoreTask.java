package unnamed;

import com.ralsatix.app.ui.fragment.ClassifyFragment;

/**
 * Deferred load-more of the classify tab: requests the page the fragment is on.
 */
public class ClassifyLoadMoreTask implements Runnable {
    public final ClassifyFragment fragment;

    public ClassifyLoadMoreTask(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.requestListing();
    }
}
