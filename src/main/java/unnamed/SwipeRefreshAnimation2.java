/*
 * Animation for the easyrecyclerview SwipeRefreshLayout that interpolates its animation progress
 * from field z to zero and passes the same time to c() on each frame.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

/**
 * Scales the refresh indicator down from its starting scale while moving it back.
 */
public class SwipeRefreshAnimation2 extends Animation {
    public final SwipeRefreshLayout swipeLayout;
    
    public SwipeRefreshAnimation2(SwipeRefreshLayout swipeRefreshLayout) {
        swipeLayout = swipeRefreshLayout;
    }
    
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        float startingScale = swipeLayout.z;
        // Progress is z × (1 − t): with z 0.8, t 0.5 gives 0.4 and t 1 gives 0. z is re-read on
        // every frame, so a change to it mid-animation shifts the curve.
        swipeLayout.setAnimationProgress(startingScale + -startingScale * interpolatedTime);
        swipeLayout.c(interpolatedTime);
    }
}
