/*
 * Runs one deferred step on the refresh layout: it calls ca when ca is set, calls a(2000) only
 * when both ca and da are null, and then calls da whenever da is set.
 */
package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadMoreRunnable implements Runnable {

    public final SmartRefreshLayout layout;

    public LoadMoreRunnable(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    public void run() {
        if (layout.ca != null) {
            layout.ca.b(layout);
        } else if (layout.da == null) {
            layout.a(2000);
        }
        if (layout.da != null) {
            layout.da.b(layout);
        }
    }
}
