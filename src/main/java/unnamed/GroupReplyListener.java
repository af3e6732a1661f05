/*
 * Handles a tap on one comment's reply link in CommentExpandAdapter by giving the adapter's click
 * listener the group position fixed at construction.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;

/**
 * The reply link of a comment: reports the comment's group position.
 */
public class GroupReplyListener implements View.OnClickListener {
    public final CommentExpandAdapter adapter;
    public final int groupPosition;

    public GroupReplyListener(CommentExpandAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        // The position is captured when the listener is built, so a row bound at another position
        // needs a new listener.
        CommentExpandAdapter.getClickListener(adapter).onPositionClick(groupPosition);
    }
}
