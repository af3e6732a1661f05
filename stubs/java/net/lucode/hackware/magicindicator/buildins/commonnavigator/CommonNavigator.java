// Stand-in for MagicIndicator CommonNavigator: lays out the adapter's title views in a row (spread over the width
// in adjust mode, else scrolling sideways) with the adapter's indicator under them, and moves the selection as
// the pages change.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds its title row and indicator when it is attached, or when it is given an adapter after
 * that, then passes page selections and scroll offsets to them. Unlike the library's navigator,
 * its onPageScrolled takes no offset in pixels, and every enter or leave call it makes passes
 * leftToRight as true instead of the scroll direction.
 */
public class CommonNavigator extends FrameLayout {
    public CommonNavigatorAdapter adapter;
    public boolean adjustMode;
    public float scrollPivotX = 0.5f;
    public boolean attached;
    public HorizontalScrollView scrollView;
    public LinearLayout titleContainer;
    public IPagerIndicator indicator;
    public final List<View> titleViews = new ArrayList<>();
    public int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            init();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    public void init() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            // Under the titles, so a filled indicator sits behind the selected title's text.
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            if (titleView instanceof View) {
                View view = (View) titleView;
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                        : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                titleContainer.addView(view, params);
                titleViews.add(view);
            }
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(titleViews);
        }
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        onPageSelected(currentIndex);
        onPageScrolled(currentIndex, 0.0f);
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                titleView.b(i, count, positionOffset, true);
            } else if (i == position + 1) {
                titleView.a(i, count, positionOffset, true);
            } else {
                titleView.b(i, count, 1.0f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
        if (!adjustMode && position >= 0 && position < count) {
            // Keeps the current title at scrollPivotX of the visible width.
            View title = titleViews.get(position);
            float center = title.getLeft() + title.getWidth() / 2.0f;
            scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
        }
    }
}
