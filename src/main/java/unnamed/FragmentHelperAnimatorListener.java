/*
 * When an animation ends, passes the held helper to the static overloads
 * FragmentContainerHelper.a, first with 0 and then with null. Since Animator.cancel also ends an
 * animation, this runs after a cancel as well.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class FragmentHelperAnimatorListener extends AnimatorListenerAdapter {
    public final FragmentContainerHelper helper;

    public FragmentHelperAnimatorListener(FragmentContainerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FragmentContainerHelper.a(this.helper, 0);
        FragmentContainerHelper.a(this.helper,  null);
    }
}
