package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.ui.movie.adapter.CommentExpandAdapter;
import com.ralsatix.app.ui.dialog.CommentDialog;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.widget.CommentView;
import com.xxys1.app.R;

/**
 * Clicks inside the comment list. A like goes to the presenter by comment id; a reply opens the
 * comment dialog and posts its text under the tapped comment.
 */
public class CommentAdapterListener implements CommentExpandAdapter.CommentClickListener {
    public final CommentView view;

    public CommentAdapterListener(CommentView view) {
        this.view = view;
    }

    @Override
    public void onPositionClick(int position) {
        reply(view.adapter.getComments().get(position).getId());
    }

    @Override
    public void onTextClick(String parentId) {
        reply(parentId);
    }

    @Override
    public void onCommentClick(String id) {
        if (CommentView.getPresenter(view) != null) {
            CommentView.getPresenter(view).loadMovieTag(id);
        }
    }

    public final void reply(final String parentId) {
        final MovieDetailPresenter presenter = CommentView.getPresenter(view);
        if (presenter == null) {
            return;
        }
        // Only a logged-in user may reply, as with a new comment.
        if (!LoginManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/activity/register").navigation();
            return;
        }
        final MovieDetailActivity activity = MovieDetailPresenter.getActivity(presenter);
        CommentDialog dialog = new CommentDialog(activity, R.style.BottomSheetEdit);
        dialog.setListener(text -> presenter.submitComment(MovieDetailActivity.getVideoId(activity), parentId, text));
        dialog.show();
    }
}
