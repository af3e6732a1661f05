/*
 * Builds the message center's tab strip for a MagicIndicator CommonNavigator. The tab count and
 * labels come from the activity's title list. Each title view switches the activity's ViewPager to
 * its own index when tapped. A rounded line indicator draws a light pill behind the current tab.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralsatix.app.ui.activity.MessageCenterActivity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Tab strip of the message center (messages, announcements); a tab's index is its pager page.
 */
public class MessageCenterNavigatorAdapter extends CommonNavigatorAdapter {
    public final MessageCenterActivity activity;

    public MessageCenterNavigatorAdapter(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // getTitleView is asked for each index below this count, so the title list must hold one
        // entry per tab.
        return MessageCenterActivity.getTitles(activity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText((String) MessageCenterActivity.getTitles(activity).get(index));
        // ClipPagerTitleView takes its text size in pixels, so 13 dp is converted first.
        titleView.setTextSize(UIUtil.dip2px(activity, 13));
        titleView.setTextColor(Color.parseColor("#444444"));
        // As the page moves, the green clip colour is drawn over the grey text, so the selected
        // tab reads green.
        titleView.setClipColor(Color.parseColor("#2E9940"));
        // index is final and captured per tab, so each title jumps to its own page.
        titleView.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        float height = UIUtil.dip2px(context, 40);
        float margin = UIUtil.dip2px(context, 7);
        // The pill is the 40 dp bar minus 7 dp above and below; half its height as radius makes
        // both ends round.
        indicator.setLineHeight(height - 2 * margin);
        indicator.setRoundRadius((height - 2 * margin) / 2);
        // With 40 dp and 7 dp, the pill is 26 dp tall with a 13 dp radius, and lifting it 7 dp
        // from the bottom centres it in the bar.
        indicator.setYOffset(margin);
        indicator.setColors(Color.parseColor("#F5F5F5"));
        return indicator;
    }
}
