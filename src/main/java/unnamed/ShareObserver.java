/*
 * Handles the result of a share request on the movie detail screen: it copies the returned share
 * text to the clipboard with a toast, sets the view's follow state to true, and shows a gold
 * reward dialog when the response reports finished tasks. On the not-logged-in path the follow
 * state is set to false instead.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.ShareResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.ToastUtils;

public class ShareObserver extends DefaultObserver<ShareResponse> {

  public final MovieDetailPresenter presenter;

  public ShareObserver(MovieDetailPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(ShareResponse response) {
    if (response != null && response.getData() != null) {
      ToastUtils.showShort("已复制到粘贴板");
      CommonUtil.copyToClipboard(MovieDetailPresenter.getActivity(presenter),response.getData().getSharetext());
    }
    // The follow state is set to true even when the response or its data is null.
    if (MovieDetailPresenter.getView(presenter) != null) {
      MovieDetailPresenter.getView(presenter).showFollowState(true);
    }

    if (response != null && response.getData() != null && response.getData().getTaskdone() > 0) {
      // The task count is turned into text by string concatenation, so 3 becomes "3"; a count of
      // zero or below shows no dialog.
      TaskFinishDialog.showGoldReward(MovieDetailPresenter.getActivity(presenter), response.getData().getTaskdone() + "");
    }
  }

  @Override
  public void handleNotLogin(ShareResponse bean) {
    super.handleNotLogin(bean);
    if (MovieDetailPresenter.getView(presenter) != null) {
      MovieDetailPresenter.getView(presenter).showFollowState(false);
    }
  }
}
