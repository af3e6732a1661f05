/*
 * Supplies guess-you-like rows to a RecyclerArrayAdapter list, building a new
 * MovieDetailGuessLikeViewHolder, with no listener, on each call of a().
 */
package com.ralsatix.app.ui.movie.adapter;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.module.MovieDetailResponse;
import com.ralsatix.app.ui.movie.viewholder.MovieDetailGuessLikeViewHolder;

public class MovieDetailGuessLikeAdapter extends RecyclerArrayAdapter<MovieDetailResponse.DataEntity.LikerowsEntity> {

    /**
     * Protected, so only code in this package or a subclass can create the adapter.
     */
    protected MovieDetailGuessLikeAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder a(ViewGroup parent, int viewType) {
        return new MovieDetailGuessLikeViewHolder(parent);
    }
}
