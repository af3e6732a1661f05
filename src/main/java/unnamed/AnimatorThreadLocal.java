/*
 * Gives each thread its own list of value animators, created empty the first time that thread
 * reads it.
 */
package unnamed;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorThreadLocal extends ThreadLocal<ArrayList<ValueAnimator>> {
    public AnimatorThreadLocal() {
    }

    @Override
    public ArrayList<ValueAnimator> initialValue() {
        return new ArrayList<ValueAnimator>();
    }
}
