package unnamed;

import android.view.View;

import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;

/**
 * A tap on a comment's text: reports the comment's id as the parent of a reply.
 */
public class GroupExpandListener2 implements View.OnClickListener {
    public final CommentExpandAdapter adapter;
    public final int groupPosition;

    public GroupExpandListener2(CommentExpandAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        CommentExpandAdapter.getClickListener(adapter).onTextClick(adapter.getComments().get(groupPosition).getId());
    }
}
