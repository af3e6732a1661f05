/*
 * Builds the tab strip for the record screen: one clipping title for each entry in the activity's
 * title list, and a rounded line indicator drawn behind the titles. Tapping a title moves the
 * activity's view pager to that index, so the title list and the pager's pages must match in order
 * and count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.luck.picture.lib.tools.ScreenUtils;
import com.ralsatix.app.ui.activity.LookRecordActivity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class LookRecordTabAdapter extends CommonNavigatorAdapter {
  public final LookRecordActivity activity;

  public LookRecordTabAdapter(LookRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // The count is read from the title list on every call, and getTitleView indexes the same list,
    // so an index is always below this count.
    return LookRecordActivity.getTitles(activity).size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int index) {
    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
    clipPagerTitleView.setText(LookRecordActivity.getTitles(activity).get(index));
    // The 13 dp text size is converted to pixels with the activity rather than the context passed
    // in.
    clipPagerTitleView.setTextSize(UIUtil.dip2px(activity, 13));
    clipPagerTitleView.setTextColor(Color.parseColor("#444444"));
    clipPagerTitleView.setClipColor(Color.parseColor("#2E9940"));
    // The index is captured as a final parameter, so each title's listener switches the pager to
    // its own page.
    clipPagerTitleView.setOnClickListener(view -> activity.viewPager.setCurrentItem(index));
    int padding = UIUtil.dip2px(context, 14);
    clipPagerTitleView.setPadding(padding, 0, padding, 0);
    return clipPagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(1);
    float lineHeight = UIUtil.dip2px(context, 40);
    float padding = UIUtil.dip2px(context, 7);
    // The indicator height is a 40 dp band minus 7 dp padding at top and bottom, i.e. 26 dp; at a
    // density of 2 that is 80 - 2 * 14 = 52 px.
    float height = lineHeight - 2 * padding;
    indicator.setLineHeight(height);
    int width = ScreenUtils.b(activity) / 3;
    // A radius of half the height (26 px in the example above) rounds the ends into a pill shape.
    indicator.setRoundRadius(height / 2);
    indicator.setYOffset(padding);
    indicator.setXOffset(UIUtil.dip2px(context, -16));
    indicator.setColors(Color.parseColor("#F5F5F5"));
    return indicator;
  }
}
