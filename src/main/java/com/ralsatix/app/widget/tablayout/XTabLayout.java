/*
 * Keeps a row of text tabs in step with a ViewPager. Tabs come from the pager's page titles or
 * from XTabItem children in the layout, and a tap selects through the pager. Page callbacks
 * recolor the tabs, scroll the strip to center the selected tab and move the underline.
 * dispatchDraw draws the underline from scrollPosition and scrollOffset, which onPageScrolled
 * updates during drags and onPageSelected resets.
 */
package com.ralsatix.app.widget.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xxys1.app.R;

import unnamed.TabScrollAnimatorListener;

/**
 * 与 ViewPager 联动的标签栏：点标签切换页面，翻页时选中对应标签，选中标签下画一条指示线
 */
public class XTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public LinearLayout tabStrip;
    public ViewPager viewPager;
    /**
     * Index of the highlighted tab; scrollPosition and scrollOffset track where the underline is
     * drawn while a drag is in progress.
     */
    public int selectedPosition;
    public int scrollPosition;
    public float scrollOffset;
    public int selectedColor;
    public int normalColor;
    public int indicatorHeight;
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator scrollAnimator;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab strip to the scroll view's width, so the equal-weight tabs divide that
        // width.
        setFillViewport(true);
        setWillNotDraw(false);
        selectedColor = ContextCompat.getColor(context, R.color.colorAccent);
        normalColor = ContextCompat.getColor(context, R.color.FF333333);
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        indicatorPaint.setColor(selectedColor);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // Calls the superclass directly, because this class's addView turns XTabItem children into
        // tabs; the strip is the scroll view's own child.
        super.addView(tabStrip, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 布局中的 XTabItem 子项变成标签
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // An XTabItem adds only its text and is never attached itself; any other view goes to the
        // scroll view.
        if (child instanceof XTabItem) {
            addTab(((XTabItem) child).text);
        } else {
            super.addView(child, index, params);
        }
    }

    public void addTab(CharSequence text) {
        // The tab's index is fixed when it is added and captured by its click handler;
        // setupWithViewPager clears the strip so indexes start again from 0.
        final int position = tabStrip.getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(v -> selectTab(position));
        tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        updateTabColors();
    }

    /**
     * 以 ViewPager 的页面标题建立标签，并让两者互相跟随
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Unhooks from any previous pager first, so its page changes stop moving this bar.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(adapter.getPageTitle(i));
            }
        }
        viewPager.addOnPageChangeListener(this);
        selectedPosition = viewPager.getCurrentItem();
        scrollPosition = selectedPosition;
        scrollOffset = 0;
        updateTabColors();
        invalidate();
    }

    public void selectTab(int position) {
        // With a pager, selection goes through setCurrentItem and comes back through
        // onPageSelected; without one, the tab is selected directly.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        } else {
            onPageSelected(position);
        }
    }

    public void updateTabColors() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == selectedPosition);
            ((TextView) tab).setTextColor(i == selectedPosition ? selectedColor : normalColor);
        }
    }

    /**
     * 滚动到让选中标签居中的位置
     */
    public void animateToTab(int position) {
        View tab = tabStrip.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Example: a tab spanning 300 to 400 in a bar 360 px wide aims the scroll at 350 - 180 =
        // 170; a target left of 0 is clamped to 0.
        int target = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        scrollAnimator = ValueAnimator.ofInt(getScrollX(), Math.max(0, target));
        scrollAnimator.setInterpolator(AnimationUtils.fastOutSlowInInterpolator);
        scrollAnimator.setDuration(300);
        scrollAnimator.addUpdateListener(new TabScrollAnimatorListener(this));
        scrollAnimator.start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        // positionOffset runs from 0 toward 1 as the pager moves from position to position + 1.
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        scrollPosition = position;
        scrollOffset = 0;
        updateTabColors();
        animateToTab(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabStrip.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        int left = tab.getLeft();
        int right = tab.getRight();
        View next = tabStrip.getChildAt(scrollPosition + 1);
        // During a drag with a next tab present, both edges are passed with the next tab's edges
        // and scrollOffset to AnimationUtils.lerp; on the last tab, or when the pager has settled,
        // the underline matches the tab exactly.
        if (next != null && scrollOffset > 0) {
            left = AnimationUtils.lerp(left, next.getLeft(), scrollOffset);
            right = AnimationUtils.lerp(right, next.getRight(), scrollOffset);
        }
        int bottom = tabStrip.getBottom();
        // Tab edges are relative to the strip, so the strip's left is added; the underline is
        // indicatorHeight tall and sits at the strip's bottom.
        canvas.drawRect(tabStrip.getLeft() + left, bottom - indicatorHeight, tabStrip.getLeft() + right, bottom, indicatorPaint);
    }
}
