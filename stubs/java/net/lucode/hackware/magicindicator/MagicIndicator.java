// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the tab strip view; it shows its navigator and
// hands it the page changes that ViewPagerHelper or FragmentContainerHelper report (short names: a(int,float,int)
// onPageScrolled, b(int) onPageSelected, a(int) onPageScrollStateChanged).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    public CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }

    /** onPageScrolled. */
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset);
        }
    }

    /** onPageSelected. */
    public void b(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    /** onPageScrollStateChanged: the tabs follow the offsets alone. */
    public void a(int state) {
    }
}
