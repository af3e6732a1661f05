/*
 * Drives one cycle of a MaterialProgressDrawable ring from the interpolated time. When drawable.m
 * is set, it hands the frame to drawable.a. Otherwise it grows the two arc ends over the two
 * halves, adds rotation and sets drawable.c.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jude.easyrecyclerview.swipe.MaterialProgressDrawable;

public class ProgressRingAnimation extends Animation {

    public final MaterialProgressDrawable drawable;
    public final MaterialProgressDrawable.a ring;

    public ProgressRingAnimation(MaterialProgressDrawable drawable, MaterialProgressDrawable.a ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (this.drawable.m) {
            this.drawable.a(interpolatedTime, this.ring);
        } else {
            float startX = this.drawable.a(ring);
            float startTrim = ring.h();
            float endTrim = ring.j();
            float rotation = ring.i();
            this.drawable.b(interpolatedTime, this.ring);
            float maxProgressArc;
            // In the first half, t/0.5 runs from 0 to 1. At t = 0.25, interpolator b receives 0.5,
            // and that share of 0.8 - startX is added to endTrim.
            if (interpolatedTime <= 0.5f) {
                maxProgressArc = 0.8f - startX;
                float minProgressArcx = maxProgressArc * com.jude.easyrecyclerview.swipe.MaterialProgressDrawable.b.getInterpolation(interpolatedTime / 0.5f);
                this.ring.d(endTrim + minProgressArcx);
            }

            // This test is strictly after 0.5, so t = 0.5 takes only the branch above.
            if (interpolatedTime > 0.5f) {
                maxProgressArc = 0.8f - startX;
                float minProgressArcx = maxProgressArc * com.jude.easyrecyclerview.swipe.MaterialProgressDrawable.b.getInterpolation((interpolatedTime - 0.5f) / 0.5f);
                this.ring.b(startTrim + minProgressArcx);
            }

            this.ring.c(rotation + 0.25f * interpolatedTime);
            // drawable.j counts 0 to 4, so j/5*1080 steps by 216 and t*216 fills each step: j = 2
            // and t = 0.5 give 108 + 432 = 540.
            maxProgressArc = interpolatedTime * 216.0F + this.drawable.j / 5.0F * 1080.0F;
            this.drawable.c(maxProgressArc);
        }
    }
}
