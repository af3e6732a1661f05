/*
 * Reports the outcome of one comment request to the movie detail view. Success passes true with
 * the stored comment id. A not-logged-in or failed reply first runs DefaultObserver's handling,
 * then passes false with the same id. Both paths skip the call when the presenter has no view.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The like on one comment (or reply); the view marks that comment liked on success.
 */
public class MovieTagCallback extends DefaultObserver<BaseResponse> {
    public final MovieDetailPresenter presenter;
    /**
     * Id of the comment this request was made for. It is echoed back with the result so the view
     * can update that one comment.
     */
    public final String commentId;

    public MovieTagCallback(MovieDetailPresenter presenter, Context context, String commentId) {
        super(context);
        this.presenter = presenter;
        this.commentId = commentId;
    }

    @Override
    public void onSuccess(BaseResponse value) {
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showCollectResult(true, commentId);
        }
    }

    @Override
    public void handleNotLogin(BaseResponse value) {
        // The base handling runs first; the view is told of the failure only afterwards.
        super.handleNotLogin(value);
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showCollectResult(false, commentId);
        }
    }
}
