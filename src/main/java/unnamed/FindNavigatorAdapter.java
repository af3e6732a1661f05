/*
 * Feeds a tab indicator with one clipping title for each entry in the fragment's category list,
 * plus a single rounded line indicator; tapping a title moves the fragment's ViewPager to that
 * page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralsatix.app.ui.fragment.FindFragment;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class FindNavigatorAdapter extends CommonNavigatorAdapter {

    public final FindFragment fragment;

    public FindNavigatorAdapter(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The tab count is read from the category list each time it is asked for, not cached.
        return FindFragment.getCategories(this.fragment).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText((String) FindFragment.getCategories(this.fragment).get(index));
        titleView.setTextSize(UIUtil.dip2px(this.fragment.getActivity(), 13.0));
        titleView.setTextColor(Color.parseColor("#CCCCCC"));
        titleView.setClipColor(Color.parseColor("#FFFFFF"));
        // The lambda captures this tab's index, so each title selects its own page.
        titleView.setOnClickListener(view -> fragment.viewPager.setCurrentItem(index));
        // 19dp of horizontal padding on each side makes each tab wider than its text.
        titleView.setPadding(UIUtil.dip2px(context, 19), 0, UIUtil.dip2px(context, 19), 0);
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(0);
        // With a 40dp height and 7dp padding, the line is 40 - 2*7 = 26dp tall with a 13dp corner
        // radius, half its height, so its ends are fully round, and it is offset by 7dp.
        float height = UIUtil.dip2px(context, 40);
        float padding = UIUtil.dip2px(context, 7);
        indicator.setLineHeight(height-padding*2);
        indicator.setRoundRadius((height-padding*2)/2);
        indicator.setYOffset(padding);
        indicator.setXOffset(UIUtil.dip2px(context, 5));
        indicator.setColors(Color.parseColor("#656E72"));
        return indicator;
    }
}
