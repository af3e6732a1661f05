/*
 * Animation that leaves the Transformation untouched and passes each frame's interpolated time to
 * the refresh layout's method c.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshAnimation extends Animation {

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        refreshLayout.c(interpolatedTime);
    }
}
