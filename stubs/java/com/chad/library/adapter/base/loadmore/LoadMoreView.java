// Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper) loadmore.LoadMoreView: the load-more footer row of a
// BaseQuickAdapter. A subclass names the footer layout and the ids of its loading, failed and ended parts; the
// adapter keeps the status and this class shows the one part that matches it.
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    public int loadMoreStatus = STATUS_DEFAULT;
    public boolean loadMoreEndGone = false;

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public void setLoadMoreStatus(int status) {
        this.loadMoreStatus = status;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        // The default status (idle, about to load) also shows the loading part, as the row is only bound when
        // it comes into view and then starts loading.
        holder.b(getLoadingViewId(), loadMoreStatus == STATUS_LOADING || loadMoreStatus == STATUS_DEFAULT);
        holder.b(getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        holder.b(getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }
}
