/*
 * Expands a comment's replies. It sets the expand flag on the comment bean and refreshes the
 * adapter.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;

/**
 * "展开N条回复": shows all replies of the comment.
 */
public class CommentExpandListener implements View.OnClickListener {
    public final CommentExpandAdapter adapter;
    public final CommentDetailBean comment;

    public CommentExpandListener(CommentExpandAdapter adapter, CommentDetailBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on the bean, so it survives rebinding and scrolling until the collapse
        // link clears it.
        comment.isExpandMore = true;
        // The whole list is refreshed, so this group's reply rows are rebuilt from the flag.
        adapter.notifyDataSetChanged();
    }
}
