/*
 * Click listener for a movie comment row that reports the row's position and its RowsEntity to the
 * holder's clickListener.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.ui.movie.viewholder.MovieDetailCommentViewHolder;

public class MovieCommentClickListener implements View.OnClickListener {
    public final MovieDetailCommentViewHolder holder;
    public final MovieCommentResponse.DataEntity.RowsEntity entity;

    public MovieCommentClickListener(MovieDetailCommentViewHolder holder, MovieCommentResponse.DataEntity.RowsEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it reflects where the holder sits then, while the
        // entity is the one captured at construction.
        holder.clickListener.onCommentClick(MovieDetailCommentViewHolder.getPosition(holder), entity);
    }
}
