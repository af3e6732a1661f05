/*
 * Draws group headers for a vertical list whose item views carry an Item in their tag.
 * getItemOffsets reserves headerHeight above each item marked as a group head, and onDraw fills
 * that gap with a coloured band and the group name. onDrawOver paints a sticky copy of the first
 * visible item's group header at the top. Both drawing paths go through drawTextInRect and the two
 * paints built in the constructor.
 */
package com.ralsatix.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.module.bean.Item;

public class AreaCodeIndexDecoration extends RecyclerView.ItemDecoration {

    public int headerHeight;// 类别区域高度

    public Paint bgPaint;

    public Paint textPaint;

    public AreaCodeIndexDecoration(int headerHeight, int sideIndexHighlightBgColor, int dialogIndexTextSize, int sideIndexDefaultTextColor) {
        this.headerHeight = headerHeight;
        bgPaint = new Paint();
        bgPaint.setColor(sideIndexHighlightBgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setTextSize(dialogIndexTextSize);
        textPaint.setColor(sideIndexDefaultTextColor);
        textPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every child view must carry an Item tag; a view without one throws a
        // NullPointerException on the isHead call.
        Item item = (Item) view.getTag();
        //只有分组的第一个View才需要在顶部设置偏移
        if (item.isHead()) {
            outRect.set(0, headerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 计算类别分割线位置并且绘制
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            Item item = (Item) view.getTag();
            if (item.isHead()) {
                drawHeader(c, parent.getChildAt(i), item.getGroupName());
            }
        }
    }

    /**
     * 绘制headerView
     */
    public final void drawHeader(Canvas c, View view, String tag) {
        // The band fills the headerHeight gap that getItemOffsets reserved above the row, spanning
        // from x 0 to the row's right edge.
        int top = view.getTop() - headerHeight;
        int bottom = view.getTop();
        int right = view.getRight();
        Rect rect = new Rect(0, top, right, bottom);
        drawTextInRect(c, tag, rect);
    }

    /**
     * 在某区域绘制内容文本
     */
    public final void drawTextInRect(Canvas canvas, String text, Rect rect) {
        canvas.drawRect(rect, bgPaint);

        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);

        //垂直方向居中
        int baseLine = rect.top + (rect.height() / 2) + (bounds.height() / 2);
        // Text always starts 15dp from the canvas's left edge, whatever the band's left coordinate
        // is.
        int offsetX = DensityUtil.dp2px(15.0F);
        canvas.drawText(text, offsetX, baseLine, textPaint);
    }

    /**
     * 绘制吸附式效果
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast assumes a LinearLayoutManager, so any other manager type throws
        // ClassCastException, while having no manager just skips drawing.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (null == linearLayoutManager) {
            return;
        }
        //可见区域第一个Item位置信息
        int position = linearLayoutManager.findFirstVisibleItemPosition();

        //从缓存中取出第一个可见的itemView
        if (-1 == position) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
        if (null == holder) {
            return;
        }
        View view = holder.itemView;
        boolean isCross;
        Item item = (Item) view.getTag();
        //取出第一个可见view下面一个item
        RecyclerView.ViewHolder flagHolder = parent.findViewHolderForAdapterPosition(position + 1);
        if (null == flagHolder) {
            isCross = false;
        } else {
            //获取下一个头部view
            Item targetItem = (Item) flagHolder.itemView.getTag();
            //如果下一个view作为头部--头部已经开始进入stickyItem这时候就有位移差
            isCross = targetItem.isHead();
        }
        drawStickyHeader(c, view, item.getGroupName(), isCross);
    }

    public final void drawStickyHeader(Canvas c, View view, String tag, boolean isCross) {
        int top = 0;
        int bottom = headerHeight;
        int right = view.getRight();

        //下一项是组头且当前项底部已进入悬浮栏时，悬浮栏随之上移
        if (isCross && view.getBottom() < headerHeight) {
            //根据第二个视图的偏移距离，计算 Y 轴的偏移量
            bottom = view.getBottom();
            top = bottom - headerHeight;
        }
        Rect rect = new Rect(0, top, right, bottom);
        drawTextInRect(c, tag, rect);
    }

}
