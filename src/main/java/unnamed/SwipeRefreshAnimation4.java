/*
 * Animation that moves the swipe-refresh target from start offset y toward a computed top, passing
 * each frame's offset to layout.a and 1 - interpolatedTime to C.a.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshAnimation4 extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation4(SwipeRefreshLayout swipeRefreshLayout) {
        this.layout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int targetTop;
        // When K is false the target is B minus the absolute value of A; otherwise it is B.
        if (!this.layout.K) {
            targetTop = this.layout.B - Math.abs(this.layout.A);
        } else {
            targetTop = this.layout.B;
        }
        // Example: y 0, target 100 and time 0.5 give 50; minus w's current top of 30, a receives
        // 20.
        targetTop = (this.layout.y + ((int) (((float) (targetTop - this.layout.y)) * interpolatedTime))) - this.layout.w.getTop();
        this.layout.a(targetTop, false);
        this.layout.C.a(1.0f - interpolatedTime);
    }
}
