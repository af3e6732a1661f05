/*
 * Calls requestLayout on the object returned by VirtualLayoutManager.a for the held manager, and
 * skips the call when that returns null.
 */
package unnamed;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class LayoutRequestRunnable implements Runnable {
    public final VirtualLayoutManager manager;

    public LayoutRequestRunnable(VirtualLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (VirtualLayoutManager.a(this.manager) != null) {
            VirtualLayoutManager.a(this.manager).requestLayout();
        }

    }
}
