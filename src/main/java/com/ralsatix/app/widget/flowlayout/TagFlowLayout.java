/*
 * Builds one child per adapter item when setAdapter is called and passes taps on a child, with its
 * index, to the listener. Spacing defaults to 5 dp in both directions. Data changes after
 * setAdapter show only after it is called again.
 */
package com.ralsatix.app.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 由 TagAdapter 填充标签的流式布局，点按标签时把它的位置交给监听器
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagAdapter tagAdapter;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        childSpacing = (int) (5 * density + 0.5f);
        rowSpacing = (int) (5 * density + 0.5f);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        // Old tags are removed first, so a second call replaces the tags rather than appending.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setOnClickListener(v -> {
                // The listener is read at tap time, so it can be set before or after the adapter;
                // its boolean result is not used.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }
}
