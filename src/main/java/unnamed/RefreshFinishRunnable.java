/*
 * Finishes a refresh on the layout, but only while it is in the Refreshing state with both ua and
 * wa set: it switches the state to RefreshFinish, gets a delay from ua using the success flag, and
 * runs the return steps below unless that delay is Integer.MAX_VALUE.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class RefreshFinishRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final boolean success;

    public RefreshFinishRunnable(SmartRefreshLayout layout,boolean success) {
        this.layout = layout;
        this.success = success;
    }

    public void run() {
        if (layout.Ba == RefreshState.Refreshing && layout.ua != null && layout.wa != null) {
            layout.a(RefreshState.RefreshFinish);
            int delayed = layout.ua.a(layout, success);
            // da is told of the finish only when ua is a RefreshHeader, the type it is passed as.
            if (layout.da != null && (layout.ua instanceof RefreshHeader)) {
                layout.da.a((RefreshHeader) layout.ua, success);
            }
            if (delayed < 2147483647) {
                // When q or ga is set, a synthetic ACTION_DOWN at y = n + e - 2*d and then an
                // ACTION_MOVE at y = n + e, both at x = m, are fed to the layout; for q, n is
                // first copied into l and the flag is cleared, and for ga, fa is then zeroed.
                if (layout.q || layout.ga) {
                    if (layout.q) {
                        layout.l = layout.n;
                        layout.g = 0;
                        layout.q = false;
                    }
                    long time = System.currentTimeMillis();
                    SmartRefreshLayout.a(layout,MotionEvent.obtain(time, time, 0, layout.m, (layout.n + layout.e) - (layout.d * 2), 0));
                    SmartRefreshLayout.b(layout,MotionEvent.obtain(time, time, 2, layout.m, layout.n + layout.e, 0));
                    if (layout.ga) {
                        layout.fa = 0;
                    }
                }
                // The sign of e picks the branch: positive calls a(0, delayed, B, i) and attaches
                // wa.a(e)'s listener when Q is set and both objects are non-null, negative makes
                // the same call without a listener, and zero calls za.a(0, false) and e()
                // directly.
                if (layout.e > 0) {
                    ValueAnimator animator = layout.a(0, delayed, layout.B, layout.i);
                    ValueAnimator.AnimatorUpdateListener updateListener = null;
                    if (layout.Q) {
                        updateListener = layout.wa.a(layout.e);
                    }
                    if (!(animator == null || updateListener == null)) {
                        animator.addUpdateListener(updateListener);
                    }
                } else if (layout.e < 0) {
                    layout.a(0, delayed, layout.B, layout.i);
                } else {
                    layout.za.a(0, false);
                    layout.e();
                }
            }
        }
    }
}
