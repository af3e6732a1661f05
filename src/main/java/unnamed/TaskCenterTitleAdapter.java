/*
 * Tab strip adapter for the task center's MagicIndicator. It builds one clip-style title per entry
 * in the activity's tab title list, and tapping a title moves the activity's ViewPager to that
 * index. Behind the selected title it draws a single rounded white pill indicator.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralsatix.app.ui.activity.TaskCenterActivity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class TaskCenterTitleAdapter extends CommonNavigatorAdapter {
    public final TaskCenterActivity mActivity;

    public TaskCenterTitleAdapter(TaskCenterActivity taskCenterActivity) {
        mActivity = taskCenterActivity;
    }

    @Override
    public int getCount() {
        // The count is read live from the title list, so each call reflects the list's current
        // size.
        return TaskCenterActivity.getTabTitles(mActivity).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(TaskCenterActivity.getTabTitles(mActivity).get(index));
        // The 13dp size is passed as pixels.
        clipPagerTitleView.setTextSize(UIUtil.dip2px(mActivity,13));
        // Gray base text; the green clip color paints the part of the title the selection has
        // moved over.
        clipPagerTitleView.setTextColor(Color.parseColor("#444444"));
        clipPagerTitleView.setClipColor(Color.parseColor("#2E9940"));
        // index is captured per title, so each tab always selects its own page.
        clipPagerTitleView.setOnClickListener(v -> mActivity.viewPager.setCurrentItem(index));
        clipPagerTitleView.setPadding(UIUtil.dip2px(context,14),0,UIUtil.dip2px(context,14),0);
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 1 sizes the line to the title's content width, which the xOffset below then widens.
        indicator.setMode(1);
        float unit = UIUtil.dip2px(context,40);
        float gap = UIUtil.dip2px(context,7);
        // A 40dp band less 7dp above and below. At density 2: 80 - 14*2 = 52px high, radius 26
        // gives fully round ends, and yOffset 14 lifts it 14px from the bottom.
        float lineHeight = unit - gap*2;
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight/2);
        indicator.setYOffset(gap);
        indicator.setXOffset(UIUtil.dip2px(context,-16));
        indicator.setColors(Color.parseColor("#FFFFFF"));
        return indicator;
    }
}
