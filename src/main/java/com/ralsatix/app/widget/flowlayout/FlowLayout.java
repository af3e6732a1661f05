/*
 * Measures and places visible children in rows. Each child joins the current row if it fits, with
 * childSpacing, inside the padded width; otherwise it starts a new row. onMeasure and onLayout
 * repeat this wrap test separately with the same limit. Children past maxRows add nothing to the
 * size and get an empty frame. Margins are honored because the generate and check overrides ensure
 * MarginLayoutParams.
 */
package com.ralsatix.app.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换到下一行
 */
public class FlowLayout extends ViewGroup {

    /**
     * 同一行相邻子 View 的间距
     */
    public int childSpacing;
    /**
     * 行间距
     */
    public int rowSpacing;
    /**
     * 最多显示的行数，超出的子 View 不显示
     */
    public int maxRows = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits, so everything goes on one row.
        int lineLimit = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured as if it had the whole row to itself, minus padding and its
            // margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child always opens row 1, and later children wrap when spacing plus their
            // width would pass lineLimit. Example: limit 300, a row at 200, spacing 10 and a child
            // of 100 give 310, so the child wraps.
            if (rows == 0 || lineWidth + childSpacing + childWidth > lineLimit) {
                if (rows > 0) {
                    maxLineWidth = Math.max(maxLineWidth, lineWidth);
                    totalHeight += lineHeight + rowSpacing;
                }
                // Arriving here with rows equal to maxRows means this child would open a row past
                // the limit. rows is pushed above maxRows to mark the overflow, and measuring
                // stops.
                if (rows == maxRows) {
                    rows++;
                    break;
                }
                rows++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childSpacing + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Without overflow the last row has not been added yet. With overflow the loop already
        // added the last shown row plus one rowSpacing, and that spacing is taken back here.
        if (rows > 0 && rows <= maxRows) {
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
            totalHeight += lineHeight;
        } else if (rows > maxRows) {
            totalHeight -= rowSpacing;
        }

        // An exact width is used as given; otherwise the widest row plus padding is used, capped
        // by an AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxLineWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineLimit = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Uses the same wrap rule as onMeasure, with the x cursor in place of the row width.
            if (rows == 0) {
                rows = 1;
            } else if (x + childSpacing + childWidth > lineLimit) {
                rows++;
                x = getPaddingLeft();
                y += lineHeight + rowSpacing;
                lineHeight = 0;
            } else {
                x += childSpacing;
            }
            // Children on rows past maxRows get a zero-size frame at 0,0 instead of a position.
            if (rows > maxRows) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins offset the child inside its slot, and x then advances past the whole slot,
            // including both margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
