/*
 * Collapses a comment's replies. It clears the expand flag on the comment bean and refreshes the
 * adapter.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;

/**
 * The collapse link: shows only the first reply again.
 */
public class CommentShrinkListener implements View.OnClickListener {
    public final CommentExpandAdapter adapter;
    public final CommentDetailBean comment;

    public CommentShrinkListener(CommentExpandAdapter adapter, CommentDetailBean comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The flag is stored on the bean, so the collapsed state holds across rebinds until the
        // expand link sets it again.
        comment.isExpandMore = false;
        // A full refresh rebuilds this group's reply rows from the cleared flag.
        adapter.notifyDataSetChanged();
    }
}
