/*
 * Supplies the tab strip of the download screen to a MagicIndicator CommonNavigator: one clip
 * title per entry in the activity's tab title list, and one rounded pill indicator. Clicking a
 * title switches the activity's ViewPager to the same index, so tab titles and pages have to share
 * order and count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralsatix.app.ui.movie.activity.DownloadActivity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class DownloadTabAdapter extends CommonNavigatorAdapter {

    public final DownloadActivity activity;

    public DownloadTabAdapter(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from the title list on each call rather than cached.
        return DownloadActivity.getTabTitles(activity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView cptv = new ClipPagerTitleView(context);
        // The index goes straight into the title list, so it must lie between 0 and getCount() -
        // 1.
        cptv.setText(DownloadActivity.getTabTitles(activity).get(index));
        cptv.setTextSize(UIUtil.dip2px(activity, 13));
        cptv.setTextColor(Color.parseColor("#444444"));
        // ClipPagerTitleView draws the text in the first colour and repaints the part covered by
        // the selection in the clip colour.
        cptv.setClipColor(Color.parseColor("#2E9940"));
        // The lambda captures index, so each title switches the pager to its own page.
        cptv.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        cptv.setPadding(UIUtil.dip2px(context, 33), 0, UIUtil.dip2px(context, 33), 0);
        return cptv;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(0);
        float height = UIUtil.dip2px(context, 40);
        float margin = UIUtil.dip2px(context, 7);
        // With a 40dp height and a 7dp margin the line is 40 - 14 = 26dp tall, and a radius of
        // half that, 13dp, gives it fully rounded ends; the Y offset lifts it by the same 7dp
        // margin.
        indicator.setLineHeight(height - 2 * margin);
        indicator.setRoundRadius((height - 2 * margin) / 2);
        indicator.setYOffset(margin);

        // Together with the 33dp side padding of each title, this 19dp X offset sets how far the
        // pill reaches past the text on each side.
        indicator.setXOffset(UIUtil.dip2px(context, 19));

        indicator.setColors(Color.parseColor("#F5F5F5"));
        return indicator;
    }

}
