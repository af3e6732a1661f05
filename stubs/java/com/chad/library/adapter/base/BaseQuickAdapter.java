// Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper) BaseQuickAdapter: a RecyclerView.Adapter over a list that
// inflates one layout per row and hands each row to convert, with an optional header row on top and a load-more
// footer row at the end. The short names are the ones the app calls: a() getData, a(List) setNewData,
// a(Collection) addData, a(View) addHeaderView, a(RecyclerView) bindToRecyclerView, a(listener) the click and
// child-click setters, a(RequestLoadMoreListener,RecyclerView) setOnLoadMoreListener, a(LoadMoreView)
// setLoadMoreView, a(boolean) loadMoreEnd, b(boolean) setEnableLoadMore, f(int) openLoadAnimation, g(int) remove,
// p() loadMoreComplete, q() loadMoreFail; convert may be overridden as convert or as a(K,T).
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;

    public Context mContext;
    // The same context under the short name some subclasses read.
    public Context w;
    public int mLayoutResId;
    public List<T> mData;
    public LinearLayout mHeaderLayout;
    public RecyclerView mRecyclerView;
    public int animationType;

    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public RequestLoadMoreListener loadMoreListener;
    /**
     * Stays null until setLoadMoreView is called, so no footer row shows before then because
     * getLoadMoreViewCount gives 0. The library instead starts with its own simple footer view.
     */
    public LoadMoreView loadMoreView;
    public boolean loadMoreEnable = false;
    public boolean nextLoadEnable = false;
    public boolean loading = false;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    /** Fills one row; subclasses override this or its short name a(K,T). */
    public void convert(K helper, T item) {
        a(helper, item);
    }

    public void a(K helper, T item) {
    }

    public List<T> getData() {
        return mData;
    }

    public List<T> a() {
        return getData();
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            nextLoadEnable = true;
            loading = false;
            if (loadMoreView != null) {
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            }
        }
        notifyDataSetChanged();
    }

    public void a(List<T> data) {
        setNewData(data);
    }

    public void setData(List<T> data) {
        setNewData(data);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
    }

    public void a(Collection<? extends T> newData) {
        addData(newData);
    }

    public void g(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    /** Adds a view to the header row (one row on top holding every header view). */
    public void a(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void a(RecyclerView recyclerView) {
        // Only sets this adapter on the view. The library also keeps the view and throws when it
        // is bound a second time.
        recyclerView.setAdapter(this);
    }

    public void f(int animationType) {
        // Kept only; rows appear without an entry animation.
        this.animationType = animationType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void a(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void a(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreEnable = true;
        this.nextLoadEnable = true;
        this.loading = false;
        // Here the adapter is also set on a RecyclerView that has none yet, whereas the library
        // only remembers the view.
        if (recyclerView.getAdapter() == null) {
            a(recyclerView);
        }
    }

    public void a(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener, recyclerView);
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void a(LoadMoreView loadMoreView) {
        setLoadMoreView(loadMoreView);
    }

    public int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnable || loadMoreView == null) {
            return 0;
        }
        if (!nextLoadEnable && loadMoreView.loadMoreEndGone) {
            return 0;
        }
        if (mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    public int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    /** setEnableLoadMore: shows or drops the footer row. */
    public void b(boolean enable) {
        // The library changes only the enabled flag. This stub also clears the next-page, loading
        // and end-gone state and resets the status, so turning load-more back on after loadMoreEnd
        // shows an idle footer again.
        int oldCount = getLoadMoreViewCount();
        loadMoreEnable = enable;
        nextLoadEnable = enable;
        loading = false;
        if (loadMoreView != null) {
            loadMoreView.loadMoreEndGone = false;
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(getLoadMoreViewPosition());
        } else if (newCount == 1) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** loadMoreComplete: this page is in, the footer waits for the next pull. */
    public void p() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = true;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** loadMoreFail: the footer shows its failed part; a tap on it loads again. */
    public void q() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** loadMoreEnd: no more pages; the footer shows its end part, or goes when gone is true. */
    public void a(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = false;
        loadMoreView.loadMoreEndGone = gone;
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    public void autoLoadMore() {
        if (getLoadMoreViewCount() == 0 || !nextLoadEnable || loading
                || loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        loading = true;
        // Posted, as the footer is being bound inside a layout pass.
        mRecyclerView.post(() -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        return LOADING_VIEW;
    }

    public int getDefItemViewType(int position) {
        return 0;
    }

    public int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.w = mContext;
        K holder;
        if (viewType == HEADER_VIEW) {
            if (mHeaderLayout.getParent() != null) {
                ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            }
            holder = (K) new BaseViewHolder(mHeaderLayout);
        } else if (viewType == LOADING_VIEW) {
            holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(loadMoreView.getLayoutId(), parent, false));
            holder.itemView.setOnClickListener(v -> {
                if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                    notifyItemChanged(getLoadMoreViewPosition());
                }
            });
        } else {
            holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
            final K rowHolder = holder;
            // The listener is set on every row and read at tap time, so one set after the rows
            // were made still gets taps. The library sets it only on rows created while a listener
            // is present.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, rowHolder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            loadMoreView.convert(holder);
            autoLoadMore();
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The header and footer rows take the whole width; the rows keep the lookup already set.
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup rowLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == LOADING_VIEW) {
                        return gridManager.getSpanCount();
                    }
                    return rowLookup.getSpanSize(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Implemented under its own name or under the short name c(). */
    public interface RequestLoadMoreListener {
        default void onLoadMoreRequested() {
            c();
        }

        default void c() {
        }
    }
}
