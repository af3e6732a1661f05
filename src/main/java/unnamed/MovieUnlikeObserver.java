/*
 * Handles the response to an unlike request for a video, reporting the outcome to the detail view
 * under the "video_unlike" tag. A not-logged-in reply shows the server's message and reports
 * failure, while success reports true.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;

public class MovieUnlikeObserver extends DefaultObserver<BaseResponse> {
  public final MovieDetailPresenter presenter;

  public MovieUnlikeObserver(MovieDetailPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void handleNotLogin(BaseResponse value) {
    // The base class's not-logged-in handling runs before the toast and the view update.
    super.handleNotLogin(value);
    Toast.makeText(MovieDetailPresenter.getActivity(presenter), value.getErrorMsg(), Toast.LENGTH_LONG).show();
    // The view can be absent, for example after the screen has detached, so both branches skip the
    // update instead of failing on null.
    if (MovieDetailPresenter.getView(presenter) != null) {
      MovieDetailPresenter.getView(presenter).showLikeResult(false, "video_unlike");
    }
  }

  @Override
  public void onSuccess(BaseResponse value) {
    if (MovieDetailPresenter.getView(presenter) != null) {
      MovieDetailPresenter.getView(presenter).showLikeResult(true, "video_unlike");
    }
  }
}
