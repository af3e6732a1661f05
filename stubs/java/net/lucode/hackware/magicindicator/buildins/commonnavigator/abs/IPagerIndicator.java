// Stand-in for MagicIndicator IPagerIndicator: what marks the selected tab, drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, in tab order, whose places the indicator follows. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset);
}
