/*
 * Runnable that calls a() on the JzvdStd it was built with, once per run.
 */
package unnamed;

import cn.jzvd.JzvdStd;

public final class JzvdPlayRunnable implements Runnable {
    private final JzvdStd jzvd;

    public JzvdPlayRunnable(JzvdStd jzvd) {
        this.jzvd = jzvd;
    }

    @Override
    public final void run() {
        jzvd.a();
    }
}
