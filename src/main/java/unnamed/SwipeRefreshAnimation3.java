/*
 * Animation that applies no transform itself. On each frame it passes the interpolated time, from
 * 0 to 1, to SwipeRefreshLayout.setAnimationProgress; for example, it passes 0.5 halfway through a
 * linear run.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class SwipeRefreshAnimation3 extends Animation {
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation3(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        layout.setAnimationProgress(interpolatedTime);
    }
}
