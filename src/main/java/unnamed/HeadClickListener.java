/*
 * Forwards a tap on one comment row's avatar to the view holder's click listener, passing the
 * position the holder reports and the row entity captured when this listener was built.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.ui.movie.viewholder.MovieDetailCommentViewHolder;

/**
 * A tap on a comment's avatar, reported with the row's data position.
 */
public class HeadClickListener implements View.OnClickListener {
    public final MovieDetailCommentViewHolder holder;
    public final MovieCommentResponse.DataEntity.RowsEntity data;

    public HeadClickListener(MovieDetailCommentViewHolder holder, MovieCommentResponse.DataEntity.RowsEntity data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // With no listener set on the holder, the tap is dropped.
        if (holder.clickListener != null) {
            holder.clickListener.onHeadClick(MovieDetailCommentViewHolder.getHeadItemPosition(holder), data);
        }
    }
}
