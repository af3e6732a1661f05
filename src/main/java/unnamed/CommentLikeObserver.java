/*
 * Shows the result of a comment like as a toast. On success a fixed message is shown.
 * handleNotLogin first runs the base observer's handling, then shows the server's error message if
 * one came back.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.utils.ToastUtils;

/**
 * A comment like sent without a comment to update: only the outcome is shown.
 */
public class CommentLikeObserver extends DefaultObserver<BaseResponse> {
    public final MovieDetailPresenter presenter;

    public CommentLikeObserver(MovieDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse value) {
        ToastUtils.showShort("点赞成功");
    }

    @Override
    public void handleNotLogin(BaseResponse value) {
        super.handleNotLogin(value);
        // A null response or an empty message shows no toast, so a blank toast never appears.
        if (value != null && !TextUtils.isEmpty(value.getErrorMsg())) {
            ToastUtils.showShort(value.getErrorMsg());
        }
    }
}
