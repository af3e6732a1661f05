/*
 * Observes the remove-from-favourites request of MovieDetailPresenter. Success reports true with
 * the video_remove_favorite tag; adding also reports true, so the view tells the two apart by the
 * tag, not by the flag. Failure only shows the server message, if there is one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * Removing the movie from the collection: the view shows it as "video_remove_favorite".
 */
public class FavoriteRemoveObserver extends DefaultObserver<BaseResponse> {
    public final MovieDetailPresenter presenter;

    public FavoriteRemoveObserver(MovieDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Null-checked because the view can detach before the reply arrives.
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showLikeResult(true, "video_remove_favorite");
        }
    }

    @Override
    public void handleNotLogin(BaseResponse response) {
        super.handleNotLogin(response);
        // A null response or an empty message shows nothing, and the view gets no failure result.
        if (response != null && !TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
