// Stand-in for MagicIndicator FragmentContainerHelper: drives MagicIndicators that have no ViewPager. The screen
// reports the chosen tab with handlePageSelected; the selection slides there through a short animation whose
// listeners are the app's copies of them (unnamed.FragmentContainerAnimatorListener, FragmentHelperAnimatorListener),
// which call the static a(...) accessors below. attachMagicIndicator has the short name a.
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentContainerAnimatorListener;
import unnamed.FragmentHelperAnimatorListener;

public class FragmentContainerHelper {
    public final List<MagicIndicator> magicIndicators = new ArrayList<>();
    public int lastSelectedIndex;
    public ValueAnimator scrollAnimator;

    public void a(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        if (lastSelectedIndex == selectedIndex) {
            return;
        }
        float from = lastSelectedIndex;
        if (scrollAnimator != null) {
            from = (Float) scrollAnimator.getAnimatedValue();
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.b(selectedIndex);
        }
        lastSelectedIndex = selectedIndex;
        scrollAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        scrollAnimator.addUpdateListener(new FragmentContainerAnimatorListener(this));
        scrollAnimator.addListener(new FragmentHelperAnimatorListener(this));
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAnimator.setDuration(150);
        scrollAnimator.start();
    }

    /** Page offsets to every attached indicator. */
    public static void a(FragmentContainerHelper helper, int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator magicIndicator : helper.magicIndicators) {
            magicIndicator.a(position, positionOffset, positionOffsetPixels);
        }
    }

    /** Scroll state to every attached indicator. */
    public static void a(FragmentContainerHelper helper, int state) {
        for (MagicIndicator magicIndicator : helper.magicIndicators) {
            magicIndicator.a(state);
        }
    }

    public static void a(FragmentContainerHelper helper, ValueAnimator scrollAnimator) {
        helper.scrollAnimator = scrollAnimator;
    }
}
