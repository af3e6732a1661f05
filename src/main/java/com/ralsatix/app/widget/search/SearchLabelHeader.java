/*
 * A search header that shows two sections of tappable labels, search history and hot searches.
 * Each fill method clears its flow layout and inflates one ShapeTextView per string. It styles
 * each label with its own section's colours and limits the layout to two rows. Taps go to the
 * optional LabelClickListener with the label's trimmed text. The bound view fields come from
 * SearchLabelHeader_ViewBinding through ButterKnife.bind in the constructor.
 */
package com.ralsatix.app.widget.search;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.widget.ShapeTextView;
import com.ralsatix.app.widget.flowlayout.LabelFlowLayout;
import com.xxys1.app.R;

import java.util.List;

public class SearchLabelHeader extends LinearLayout {
    public LabelFlowLayout mHistoryFlowLayout;
    public LinearLayout mHistorySearchLayout;
    public LabelFlowLayout mHotFlowLayout;
    public LinearLayout mHotSearchLayout;
    public LayoutInflater inflater;
    public View contentView;
    /**
     * May be null, in which case label taps do nothing.
     */
    public LabelClickListener labelClickListener;

    public void setLabelClickListener(LabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    public SearchLabelHeader(Context context) {
        this(context, null);
    }

    public SearchLabelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so creating this view with a non-Activity context
        // throws ClassCastException. This inflater is used only for the labels.
        inflater = ((Activity) context).getLayoutInflater();
        contentView = LayoutInflater.from(context).inflate(R.layout.header_search_label, this);
        ButterKnife.bind(this, contentView);
    }

    /**
     * Called repeatedly: removeAllViews runs first, so old labels never pile up. A null or empty
     * list hides the whole history section.
     */
    public void fillHistoryLabels(List<String> shLabels) {
        mHistoryFlowLayout.removeAllViews();
        if (shLabels != null && shLabels.size() > 0) {
            for (String string : shLabels) {
                // Inflated with a null parent, so the XML root's layout params are dropped. That
                // is why the next line sets them explicitly.
                final ShapeTextView textView = (ShapeTextView) inflater.inflate(R.layout.search_flowlayout_text, null);
                // LayoutParams resolves to LinearLayout.LayoutParams: width is wrap_content and
                // height comes from DensityUtil.b(25).
                textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.b(25)));
                textView.setSolidColor(getResources().getColor(R.color.FF3D6F_10));
                textView.setSolidTouchColor(getResources().getColor(R.color.FF3D6F));
                textView.setTextColor(getResources().getColor(R.color.AE4A64));
                textView.setText(string);
                textView.setOnClickListener(v -> {
                    if (labelClickListener != null) {
                        // The text is read back and trimmed when tapped. The source argument is
                        // always an empty string here.
                        labelClickListener.onLabelClick(textView.getText().toString().trim(), "");
                    }
                });
                mHistoryFlowLayout.addView(textView);
            }
            mHistoryFlowLayout.setChildSpacing(DensityUtil.b(7));
            mHistoryFlowLayout.setRowSpacing(DensityUtil.b(10));
            mHistoryFlowLayout.setMaxRows(2);
            // Visibility is switched on the outer history section, not on the flow layout.
            mHistorySearchLayout.setVisibility(VISIBLE);
        } else {
            mHistorySearchLayout.setVisibility(GONE);
        }
    }

    /**
     * Same steps as fillHistoryLabels, but with the hot colour set. Visibility is switched on
     * mHotFlowLayout itself, so mHotSearchLayout is never shown or hidden here.
     */
    public void fillHotLabels(List<String> hotLabels) {
        mHotFlowLayout.removeAllViews();
        if (hotLabels != null && hotLabels.size() > 0) {
            for (String string : hotLabels) {
                final ShapeTextView textView = (ShapeTextView) inflater.inflate(R.layout.search_flowlayout_text, null);
                textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.b(25)));
                textView.setSolidColor(getResources().getColor(R.color.FF6B5A3D_20));
                textView.setSolidTouchColor(getResources().getColor(R.color.FF6B5A3D));
                textView.setTextColor(getResources().getColor(R.color.FF946C4B));
                textView.setText(string);
                textView.setOnClickListener(v -> {
                    if (labelClickListener != null) {
                        labelClickListener.onLabelClick(textView.getText().toString().trim(), "");
                    }
                });
                mHotFlowLayout.addView(textView);
            }
            mHotFlowLayout.setChildSpacing(DensityUtil.b(7));
            mHotFlowLayout.setRowSpacing(DensityUtil.b(10));
            mHotFlowLayout.setMaxRows(2);
            mHotFlowLayout.setVisibility(VISIBLE);
        } else {
            mHotFlowLayout.setVisibility(GONE);
        }
    }

    /**
     * Both call sites pass the trimmed label text and an empty from value.
     */
    public interface LabelClickListener {
        void onLabelClick(String label, String from);
    }
}
