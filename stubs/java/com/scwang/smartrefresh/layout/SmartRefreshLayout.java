// Stand-in for SmartRefreshLayout 1.x: wraps its content view, calls the refresh listener when the content is pulled
// down (handed on to the support library's SwipeRefreshLayout and its spinner) and the load-more listener when the
// content's list is scrolled to its end. The short names are the ones the app calls: a() finishLoadMore, b()
// finishRefresh, b(int) finishRefresh after a delay, d(boolean) setEnableLoadMore, a(header/footer/listener) the
// setters, RefreshLayout.a(int,int) setPrimaryColorsId.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    public static DefaultRefreshHeaderCreator headerCreator;
    public static DefaultRefreshFooterCreator footerCreator;

    /**
     * This header is stored but never shown: pulling down shows SwipeRefreshLayout's spinner
     * instead. SmartRefreshLayout itself lays out and draws its header, and its footer, as the
     * content is pulled.
     */
    public RefreshHeader refreshHeader;
    public RefreshFooter refreshFooter;
    // Named in full: inside this class the plain name is SwipeRefreshLayout's own listener type.
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;
    public boolean enableLoadMore = false;
    public boolean manualLoadMore = false;
    public boolean loadingMore = false;
    public RecyclerView content;

    public final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkLoadMore(recyclerView);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(SmartRefreshLayout.this);
            } else {
                setRefreshing(false);
            }
        });
        if (headerCreator != null) {
            refreshHeader = headerCreator.a(context, this);
        }
        if (footerCreator != null) {
            refreshFooter = footerCreator.a(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    /**
     * The primary color fills the spinner's disc and the accent color tints its arrow, whereas in
     * SmartRefreshLayout these are the colors handed to the header and footer.
     */
    @Override
    public RefreshLayout a(int primaryColorId, int accentColorId) {
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), primaryColorId));
        setColorSchemeColors(ContextCompat.getColor(getContext(), accentColorId));
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout a(RefreshHeader header) {
        return setRefreshHeader(header);
    }

    public SmartRefreshLayout a(RefreshFooter footer) {
        this.refreshFooter = footer;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout a(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout a(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    /** setEnableLoadMore. */
    public SmartRefreshLayout d(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
        return this;
    }

    /** finishRefresh. */
    public SmartRefreshLayout b() {
        setRefreshing(false);
        return this;
    }

    /** finishRefresh after delayed milliseconds. */
    public SmartRefreshLayout b(int delayed) {
        postDelayed(() -> setRefreshing(false), delayed);
        return this;
    }

    /** finishLoadMore. */
    public SmartRefreshLayout a() {
        loadingMore = false;
        return this;
    }

    public void checkLoadMore(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!enableLoadMore || loadMoreListener == null || loadingMore || isRefreshing()
                || adapter == null || adapter.getItemCount() == 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        loadingMore = true;
        // Posted: the list may be in a layout or scroll callback, where it must not be changed.
        post(() -> loadMoreListener.onLoadMore(SmartRefreshLayout.this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            content = findList(this);
            if (content != null) {
                content.addOnScrollListener(endListener);
            }
        }
    }

    /** The first list inside the content: the content itself or one it holds. */
    public static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        if (content != null) {
            return content.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
