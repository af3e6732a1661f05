package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralsatix.app.ui.fragment.FindChildFragment;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Period tabs (1/7/30 days) of a ranking page. A tap selects the period and reloads the ranking
 * from page 1.
 */
public class FindChildNavigatorAdapter extends CommonNavigatorAdapter {
    public final FindChildFragment fragment;
    public final CommonNavigator navigator;

    public FindChildNavigatorAdapter(FindChildFragment fragment, CommonNavigator navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public int getCount() {
        // Labels and keys are parallel lists, so a tab's index is also its period key's index.
        return fragment.periodLabels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(fragment.periodLabels.get(index));
        titleView.setTextSize(UIUtil.dip2px(context, 13));
        titleView.setTextColor(Color.parseColor("#CCCCCC"));
        titleView.setClipColor(Color.parseColor("#FFFFFF"));
        titleView.setOnClickListener(v -> {
            fragment.containerHelper.handlePageSelected(index);
            fragment.selectedPeriod = index;
            fragment.page = 1;
            fragment.loadData();
        });
        titleView.setPadding(UIUtil.dip2px(context, 14), 0, UIUtil.dip2px(context, 14), 0);
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        float height = UIUtil.dip2px(context, 30);
        float margin = UIUtil.dip2px(context, 3);
        // The pill fills the bar minus the margin above and below; half its height as radius
        // makes both ends round.
        indicator.setLineHeight(height - 2 * margin);
        indicator.setRoundRadius((height - 2 * margin) / 2);
        indicator.setYOffset(margin);
        indicator.setColors(Color.parseColor("#2E9940"));
        return indicator;
    }
}
