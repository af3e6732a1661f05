package unnamed;

import android.view.View;

import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.ui.activity.ChannelDetailActivity;
import com.ralsatix.app.ui.movie.viewholder.MovieDetailCommentViewHolder;

/**
 * The like button of two screens: the channel detail header (likes the channel) and a movie
 * comment row (reports the like with the row's data position).
 */
public class LikeClickListener implements View.OnClickListener {
    public final ChannelDetailActivity activity;
    public final MovieDetailCommentViewHolder holder;
    public final MovieCommentResponse.DataEntity.RowsEntity data;

    public LikeClickListener(ChannelDetailActivity activity) {
        this.activity = activity;
        this.holder = null;
        this.data = null;
    }

    public LikeClickListener(MovieDetailCommentViewHolder holder, MovieCommentResponse.DataEntity.RowsEntity data) {
        this.activity = null;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            activity.presenter.loadChannelList(activity.channelId);
        } else if (holder.clickListener != null) {
            holder.clickListener.onLikeClick(MovieDetailCommentViewHolder.getLikeItemPosition(holder), data);
        }
    }
}
