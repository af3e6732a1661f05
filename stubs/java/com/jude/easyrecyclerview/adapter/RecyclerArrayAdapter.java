// Stand-in for EasyRecyclerView 4.4.x adapter.RecyclerArrayAdapter: a RecyclerView.Adapter over a list whose rows
// the subclass creates (OnCreateViewHolder, or its short name a(ViewGroup,int)), with a footer row after the data:
// the "more" view, whose showing asks the OnLoadMoreListener for the next page, or the error view. The short
// names are the ones the app calls: a() clear, a(Collection) addAll, a(int,OnLoadMoreListener) setMore,
// a(int,OnErrorListener) setError, b() getAllData, g() pauseMore, h() resumeMore, i() stopMore.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_MORE = -1001;
    public static final int TYPE_ERROR = -1002;
    public static final int STATUS_MORE = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_NOMORE = 3;

    public final List<T> mObjects = new ArrayList<>();
    public Context mContext;
    public RecyclerView recyclerView;

    public int moreRes;
    public OnLoadMoreListener moreListener;
    public int errorRes;
    public OnErrorListener errorListener;
    public int status = STATUS_MORE;
    public boolean loadingMore = false;

    public RecyclerArrayAdapter(Context context) {
        this.mContext = context;
    }

    /** Creates a data row; subclasses override this or its short name a(ViewGroup,int). */
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    public BaseViewHolder a(ViewGroup parent, int viewType) {
        return null;
    }

    public int getViewType(int position) {
        return 0;
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** getAllData. */
    public List<T> b() {
        return mObjects;
    }

    /** addAll: the page has come in, so the more view may ask for the next one. */
    public void a(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** clear: also starts paging over. */
    public void a() {
        mObjects.clear();
        loadingMore = false;
        if (moreListener != null) {
            status = STATUS_MORE;
        }
        notifyDataSetChanged();
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        this.moreRes = res;
        this.moreListener = listener;
        this.status = STATUS_MORE;
    }

    public void a(int res, OnLoadMoreListener listener) {
        setMore(res, listener);
    }

    /** setError: the footer shown by pauseMore. */
    public void a(int res, OnErrorListener listener) {
        this.errorRes = res;
        this.errorListener = listener;
    }

    /** pauseMore: the footer turns into the error view. */
    public void g() {
        status = STATUS_ERROR;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** resumeMore: the footer turns back into the more view, which asks for the page again. */
    public void h() {
        status = STATUS_MORE;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** stopMore: no more pages; the footer goes. */
    public void i() {
        status = STATUS_NOMORE;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public int getFooterType() {
        if (mObjects.isEmpty()) {
            return 0;
        }
        if (status == STATUS_MORE && moreListener != null && moreRes != 0) {
            return TYPE_MORE;
        }
        if (status == STATUS_ERROR && errorRes != 0) {
            return TYPE_ERROR;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (getFooterType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mObjects.size()) {
            return getFooterType();
        }
        return getViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_ERROR) {
            BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(viewType == TYPE_MORE ? moreRes : errorRes, parent, false));
            if (viewType == TYPE_ERROR) {
                holder.itemView.setOnClickListener(v -> {
                    if (errorListener != null) {
                        errorListener.b();
                    }
                });
            }
            return holder;
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_MORE) {
            if (!loadingMore) {
                loadingMore = true;
                // Posted: the footer is being bound inside a layout pass, where the list must not change.
                recyclerView.post(() -> moreListener.onLoadMore());
            }
            return;
        }
        if (type == TYPE_ERROR) {
            if (errorListener != null) {
                recyclerView.post(() -> errorListener.a());
            }
            return;
        }
        holder.setData(getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** a() is called when the error view shows (onErrorShow), b() when it is tapped (onErrorClick). */
    public interface OnErrorListener {
        void a();

        void b();
    }
}
