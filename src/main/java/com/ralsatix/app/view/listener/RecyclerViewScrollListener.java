/*
 * Adds up the vertical scroll offset and reports it to subclasses as a fraction of a 200-pixel
 * range.
 */
package com.ralsatix.app.view.listener;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * @function recyclerView 滑动监听
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public int scrollDistance = 0;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollDistance += dy;
        // The value is capped at 1 but has no lower bound: a total of 100 gives 0.5, 300 gives 1,
        // and a negative total gives a negative fraction.
        onScrollFractionChanged(Math.min(1f, scrollDistance / 200f));
    }

    abstract public void onScrollFractionChanged(float fraction);

}
