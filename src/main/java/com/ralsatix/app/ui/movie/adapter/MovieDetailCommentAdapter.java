/*
 * Supplies comment rows to a RecyclerArrayAdapter list, creating each row holder as a
 * MovieDetailCommentViewHolder that receives the adapter's clickListener.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.ui.movie.viewholder.MovieDetailCommentViewHolder;

public class MovieDetailCommentAdapter extends RecyclerArrayAdapter<MovieCommentResponse.DataEntity.RowsEntity> {
    /**
     * Read each time a() creates a holder, so it should be set before the list builds rows.
     */
    public MovieDetailCommentViewHolder.MovieCommentClickListener clickListener;

    protected MovieDetailCommentAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder a(ViewGroup parent, int viewType) {
        return new MovieDetailCommentViewHolder(parent,clickListener);
    }
}
