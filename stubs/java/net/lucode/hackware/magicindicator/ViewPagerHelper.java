// Stand-in for MagicIndicator ViewPagerHelper: ties a MagicIndicator to a ViewPager, so each page change selects
// its tab (bind, short name a). The relaying listener is the app's copy of it, unnamed.MagicIndicatorPageListener.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

import unnamed.MagicIndicatorPageListener;

public class ViewPagerHelper {
    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new MagicIndicatorPageListener(magicIndicator));
    }

    public static void a(MagicIndicator magicIndicator, ViewPager viewPager) {
        bind(magicIndicator, viewPager);
    }
}
