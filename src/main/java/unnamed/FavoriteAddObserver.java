/*
 * Observes the add-to-favourites request of MovieDetailPresenter. Success tells the view through
 * showLikeResult with the video_add_favorite tag and may open the gold-reward dialog. Failure only
 * toasts the server message and, unlike the like observer, sends the view no false result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.FavoriteResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.ralsatix.app.utils.ToastUtils;

/**
 * Collecting the movie: the view shows it as "video_add_favorite", and a finished favourite task
 * shows its coins.
 */
public class FavoriteAddObserver extends DefaultObserver<FavoriteResponse> {
    public final MovieDetailPresenter presenter;

    public FavoriteAddObserver(MovieDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FavoriteResponse response) {
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showLikeResult(true, "video_add_favorite");
        }
        // A null data block or a taskdone of 0 opens no dialog; a value such as 5 is passed to the
        // dialog as the string "5".
        if (response.data != null && response.data.taskdone > 0) {
            TaskFinishDialog.showGoldReward(MovieDetailPresenter.getActivity(presenter), response.data.taskdone + "");
        }
    }

    @Override
    public void handleNotLogin(FavoriteResponse response) {
        super.handleNotLogin(response);
        // The view is not notified here, so whatever it showed before the request stays as it was.
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
