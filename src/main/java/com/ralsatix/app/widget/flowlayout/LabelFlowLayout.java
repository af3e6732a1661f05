/*
 * Adds setters for FlowLayout's spacing and row-limit fields; each calls requestLayout so the next
 * measure pass uses the new value.
 */
package com.ralsatix.app.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 搜索标签的流式布局，可设间距与最多行数
 */
public class LabelFlowLayout extends FlowLayout {

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    /**
     * The value is used as given; children past the limit stay attached but take no space.
     */
    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        requestLayout();
    }
}
