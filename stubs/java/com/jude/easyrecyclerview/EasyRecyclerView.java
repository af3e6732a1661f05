// Stand-in for EasyRecyclerView 4.4.x: a RecyclerView with a progress view, shown until the adapter first reports
// its data, and an empty view, shown while the adapter has no data.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    public final RecyclerView mRecycler;
    public final ProgressBar mProgressView;
    public final TextView mEmptyView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRecycler);
        mProgressView = new ProgressBar(context);
        mProgressView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mProgressView.setVisibility(GONE);
        addView(mProgressView);
        // A fixed text view stands in for the empty view, which the library takes from the
        // layout's empty-view attribute.
        mEmptyView = new TextView(context);
        mEmptyView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mEmptyView.setText("暂无数据");
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapterWithProgress(final RecyclerArrayAdapter adapter) {
        mRecycler.setAdapter(adapter);
        // Progress shows even when the adapter already has rows, until its next change. The
        // library shows the list at once in that case.
        show(mProgressView);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                show(adapter.getCount() == 0 ? mEmptyView : mRecycler);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    public void show(View view) {
        mRecycler.setVisibility(view == mRecycler ? VISIBLE : INVISIBLE);
        mProgressView.setVisibility(view == mProgressView ? VISIBLE : GONE);
        mEmptyView.setVisibility(view == mEmptyView ? VISIBLE : GONE);
    }
}
