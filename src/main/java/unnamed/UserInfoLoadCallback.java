package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MineInfoResponse;
import com.ralsatix.app.mvp.present.MinePresenter;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The Mine tab's user info: the user, its counters and the signed-today flag go to the view.
 */
public class UserInfoLoadCallback extends DefaultObserver<MineInfoResponse> {
    public final MinePresenter presenter;

    public UserInfoLoadCallback(MinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MineInfoResponse response) {
        // Without data there is nothing to show.
        if (response.getData() != null && response.getData().getUser() != null) {
            MinePresenter.getView(presenter).showUserInfo(response.getData().getUser(), response.getData().getUinfo(), response.getData().getSigned());
        }
    }
}
