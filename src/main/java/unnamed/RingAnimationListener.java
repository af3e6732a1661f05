/*
 * Keeps a ring's cycle state across repeats of its animation. Start resets drawable.j. Each repeat
 * either clears drawable.m once and sets a 1332 ms duration, or advances j.
 */
package unnamed;

import android.view.animation.Animation;

import com.jude.easyrecyclerview.swipe.MaterialProgressDrawable;

public class RingAnimationListener implements Animation.AnimationListener {

    public final MaterialProgressDrawable drawable;
    public final MaterialProgressDrawable.a ring;

    public RingAnimationListener(MaterialProgressDrawable drawable, MaterialProgressDrawable.a ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.drawable.j = 0.0F;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        this.ring.o();
        this.ring.l();
        this.ring.d(this.ring.c());
        if (this.drawable.m) {
            this.drawable.m = false;
            animation.setDuration(1332L);
            this.ring.a(false);
        } else {
            // j cycles 0, 1, 2, 3, 4, 0, matching the five 216 steps that ProgressRingAnimation
            // adds.
            this.drawable.j = (this.drawable.j + 1.0F) % 5.0F;
        }

    }
}
