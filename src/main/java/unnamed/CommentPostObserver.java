/*
 * Handles the result of posting a movie comment for MovieDetailPresenter. On success it tells the
 * view to show reply details with true, and may show a gold reward dialog. In handleNotLogin it
 * runs the base handling, shows either a comment-limit notice or the error message, then tells the
 * view the same thing with false. The view is null-checked before each use because getView can
 * return null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.CommentPostResponse;
import com.ralsatix.app.module.ReplyDetailBean;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.ralsatix.app.utils.ToastUtils;

public class CommentPostObserver extends DefaultObserver<CommentPostResponse> {
    public final MovieDetailPresenter presenter;

    public CommentPostObserver(MovieDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentPostResponse commentPostResponse) {
        if (com.ralsatix.app.mvp.present.MovieDetailPresenter.getView(this.presenter) != null) {
            com.ralsatix.app.mvp.present.MovieDetailPresenter.getView(this.presenter).showReplyDetail(true, (ReplyDetailBean) null);
        }
        // A reward appears only when taskdone is positive; for example, taskdone 3 is passed to
        // the dialog as the string "3".
        if (commentPostResponse != null && commentPostResponse.data != null && commentPostResponse.data.taskdone > 0) {
            TaskFinishDialog.showGoldReward(com.ralsatix.app.mvp.present.MovieDetailPresenter.getActivity(this.presenter), commentPostResponse.data.taskdone + "");
        }
    }

    @Override
    public void handleNotLogin(CommentPostResponse commentPostResponse) {
        super.handleNotLogin(commentPostResponse);
        if (commentPostResponse != null) {
            // Return code 2 takes precedence over any message text, so no toast is shown in that
            // case.
            if (commentPostResponse.getRetcode() == 2) {
                com.ralsatix.app.mvp.present.MovieDetailPresenter.showCommentLimit(this.presenter);
            } else if (!TextUtils.isEmpty(commentPostResponse.getErrorMsg())) {
                ToastUtils.showShort(commentPostResponse.getErrorMsg());
            }
        }

        if (com.ralsatix.app.mvp.present.MovieDetailPresenter.getView(this.presenter) != null) {
            com.ralsatix.app.mvp.present.MovieDetailPresenter.getView(this.presenter).showReplyDetail(false, (ReplyDetailBean) null);
        }
    }
}
