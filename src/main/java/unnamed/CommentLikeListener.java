package unnamed;

import android.view.View;

import com.ralsatix.app.module.ReplyDetailBean;
import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;

/**
 * Like on a reply row: reports the reply's id to the adapter's click listener.
 */
public class CommentLikeListener implements View.OnClickListener {
    public final CommentExpandAdapter adapter;
    public final ReplyDetailBean reply;

    public CommentLikeListener(CommentExpandAdapter adapter, ReplyDetailBean reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        CommentExpandAdapter.getClickListener(adapter).onCommentClick(reply.getId());
    }
}
