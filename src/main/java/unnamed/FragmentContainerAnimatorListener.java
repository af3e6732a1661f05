/*
 * Turns each frame of a float animation into a whole position and a fractional offset, then passes
 * both to the container helper.
 */
package unnamed;

import android.animation.ValueAnimator;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class FragmentContainerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final FragmentContainerHelper helper;

    public FragmentContainerAnimatorListener(FragmentContainerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = ((Float) animation.getAnimatedValue()).floatValue();
        int position = (int) f;
        float positionOffset = f - ((float) position);
        // The int cast truncates toward zero, so -0.3 would give position 0 and offset -0.3; this
        // step makes it position -1 and offset 0.7, while 2.4 stays position 2 and offset 0.4.
        if (f < 0.0f) {
            position--;
            positionOffset += 1.0f;
        }
        FragmentContainerHelper.a(helper,position, positionOffset, 0);
    }
}
