/*
 * Feeds MagicIndicator's CommonNavigator one title view per entry of MainFragment.getTabTitles,
 * plus an indicator with zero line height. Tapping a title selects the same index in the
 * fragment's viewPager, so titles and pager pages must line up index for index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralsatix.app.ui.fragment.MainFragment;
import com.ralsatix.app.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MainTabNavigatorAdapter extends CommonNavigatorAdapter {
    public final MainFragment fragment;

    public MainTabNavigatorAdapter(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The tab count follows the current size of the title list each time it is asked.
        return MainFragment.getTabTitles(fragment).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(0.86f);
        simplePagerTitleView.setText((CharSequence) MainFragment.getTabTitles(fragment).get(position));
        simplePagerTitleView.setTextSize(17);
        simplePagerTitleView.getPaint().setFakeBoldText(true);
        // The format is #AARRGGBB: alpha B3 is 179 of 255, so unselected titles are about 70%
        // opaque grey.
        simplePagerTitleView.setNormalColor(Color.parseColor("#B3333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#2E9940"));
        // The 16dp left and right padding is converted to pixels; at density 2.0 that is about
        // 32px.
        simplePagerTitleView.setPadding(UIUtil.dip2px(context, 16), 0, UIUtil.dip2px(context, 16), 0);
        // position is captured per view, so each title opens its own page.
        simplePagerTitleView.setOnClickListener(view -> fragment.viewPager.setCurrentItem(position));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A zero-height line draws nothing, which leaves title styling as the only selection cue.
        indicator.setLineHeight(0f);
        return indicator;
    }
}
