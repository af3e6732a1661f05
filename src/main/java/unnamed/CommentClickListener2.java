/*
 * Click handler for one comment that fetches the adapter's comment-click callback at click time
 * and hands it the id of the comment bean captured when the listener was created.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;

public class CommentClickListener2 implements View.OnClickListener {
    public final CommentExpandAdapter adapter;
    public final CommentDetailBean bean;

    public CommentClickListener2(CommentExpandAdapter adapter, CommentDetailBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        CommentExpandAdapter.getClickListener(this.adapter).onCommentClick(bean.getId());
    }
}
