/*
 * Reports the outcome of the like request of MovieDetailPresenter to its view through
 * showLikeResult with the video_like tag. The flag is true on success; on failure it is false,
 * after a toast with any server message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The thumbs-up on the video, reported to the view as "video_like".
 */
public class EpisodesCallback extends DefaultObserver<BaseResponse> {
    public final MovieDetailPresenter presenter;

    public EpisodesCallback(MovieDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse value) {
        // The view may be gone by the time the reply arrives, so it is checked before use.
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showLikeResult(true, "video_like");
        }
    }

    @Override
    public void handleNotLogin(BaseResponse value) {
        super.handleNotLogin(value);
        // A null response or empty message skips the toast, but the view is still told the like
        // failed.
        if (value != null && !TextUtils.isEmpty(value.getErrorMsg())) {
            ToastUtils.showShort(value.getErrorMsg());
        }
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showLikeResult(false, "video_like");
        }
    }
}
