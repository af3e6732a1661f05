/*
 * On every animation frame, passes the animator's current value, cast to Integer, together with
 * false to layout.za.a.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout layout;

    public RefreshAnimatorUpdateListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Precondition: the animator must produce Integer values, e.g. one made by
        // ValueAnimator.ofInt; other value types fail the cast with a ClassCastException.
        layout.za.a((Integer) animation.getAnimatedValue(), false);
    }
}
