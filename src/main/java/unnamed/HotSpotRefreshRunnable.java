/*
 * Runnable that calls HotSpotChildFragment.refreshPage on the held fragment, so the refresh can be
 * posted and run later.
 */
package unnamed;

import com.ralsatix.app.ui.fragment.redian.HotSpotChildFragment;

public class HotSpotRefreshRunnable implements Runnable {
    public final HotSpotChildFragment fragment;

    public HotSpotRefreshRunnable(HotSpotChildFragment hotSpotChildFragment) {
        this.fragment = hotSpotChildFragment;
    }

    public void run() {
        HotSpotChildFragment.refreshPage(this.fragment);
    }
}
