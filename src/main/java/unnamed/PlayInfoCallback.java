package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.MovieDownloadResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * The download address of one episode. Success hands it to the view, which starts the download;
 * a used-up download count opens the limit dialog, other failures toast the server's message.
 */
public class PlayInfoCallback extends DefaultObserver<MovieDownloadResponse> {
    public final MovieDetailPresenter presenter;
    public final String vodId;
    public final String sourceId;

    public PlayInfoCallback(MovieDetailPresenter presenter, Context context, String vodId, String sourceId) {
        super(context);
        this.presenter = presenter;
        this.vodId = vodId;
        this.sourceId = sourceId;
    }

    @Override
    public void onSuccess(MovieDownloadResponse response) {
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showDownloadInfo(response.data, vodId, sourceId, "load_success");
        }
    }

    @Override
    public void handleNotLogin(MovieDownloadResponse response) {
        super.handleNotLogin(response);
        if (response == null) {
            return;
        }
        if (response.getRetcode() == MovieDownloadResponse.DOWNLOAD_COUNT_LIMIT) {
            MovieDetailPresenter.showDownloadLimit(presenter);
        } else if (!TextUtils.isEmpty(response.getErrorMsg())) {
            ToastUtils.showShort(response.getErrorMsg());
        }
    }
}
