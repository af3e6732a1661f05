/*
 * Receives a comment submitted from the comment dialog and passes it, with the current video's id
 * and a fixed "0" argument, to the detail presenter.
 */
package unnamed;

import com.ralsatix.app.ui.dialog.CommentDialog;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;

public class MovieCommentSubmitListener implements CommentDialog.CommentListener {
  public final MovieDetailActivity activity;

  public MovieCommentSubmitListener(MovieDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCommentSubmit(String comment) {
    activity.presenter.submitComment(MovieDetailActivity.getVideoId(activity), "0", comment);
  }
}
