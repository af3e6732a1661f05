/*
 * Completes the play-address request that MovieDetailPresenter makes for one episode. Both paths
 * report to the view through showPlayInfo, each time with the episode and flag this observer was
 * built with, so the view can match the reply to its request. The presenter's view and activity
 * are read through static accessors at the moment of use.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.MoviePlayResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;

/**
 * The play address of one episode. Success goes to the view with "load_success"; a used-up watch
 * count opens the limit dialog (guest or member wording), and any failure shows its message in
 * the player's error area.
 */
public class DownloadMovieCallback extends DefaultObserver<MoviePlayResponse> {
    public final MovieDetailPresenter presenter;
    public final String episode;
    /**
     * Passed unchanged to showPlayInfo on both the success and the failure path.
     */
    public final boolean fromXuanji;

    public DownloadMovieCallback(MovieDetailPresenter presenter, Context context, String episode, boolean fromXuanji) {
        super(context);
        this.presenter = presenter;
        this.episode = episode;
        this.fromXuanji = fromXuanji;
    }

    @Override
    public void onSuccess(MoviePlayResponse response) {
        // The view is looked up at each use and can be null once detached, so every call to it is
        // guarded.
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showPlayInfo(response.data, "load_success", episode, fromXuanji);
        }
        // A positive taskdone means a task was completed; its number, e.g. 20, reaches the reward
        // dialog as the string "20".
        if (response.data != null && response.data.taskdone > 0) {
            TaskFinishDialog.showGoldReward(MovieDetailPresenter.getActivity(presenter), response.data.taskdone + "");
        }
    }

    @Override
    public void handleNotLogin(MoviePlayResponse response) {
        super.handleNotLogin(response);
        String msg = "加载失败";
        if (response != null) {
            // The visitor limit opens the dialog with false and the user limit with true. Any
            // other retcode opens no dialog, but every case still reaches showPlayInfo below.
            if (response.getRetcode() == MoviePlayResponse.VISITOR_COUNT_LIMIT) {
                MovieDetailPresenter.showWatchLimit(presenter, response.getErrorMsg(), false);
            } else if (response.getRetcode() == MoviePlayResponse.USER_COUNT_LIMIT) {
                MovieDetailPresenter.showWatchLimit(presenter, response.getErrorMsg(), true);
            }
            // msg keeps its fixed fallback unless the server sent a non-empty message.
            if (!TextUtils.isEmpty(response.getErrorMsg())) {
                msg = response.getErrorMsg();
            }
        }
        if (MovieDetailPresenter.getView(presenter) != null) {
            // A null response sends null data, so the view must cope with missing play info.
            MovieDetailPresenter.getView(presenter).showPlayInfo(response != null ? response.data : null, msg, episode, fromXuanji);
        }
    }
}
