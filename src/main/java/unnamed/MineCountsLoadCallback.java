package unnamed;

import android.content.Context;

import com.ralsatix.app.module.SignResponse;
import com.ralsatix.app.mvp.present.MinePresenter;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The daily sign-in: on success the view confirms it and reloads the user's coins.
 */
public class MineCountsLoadCallback extends DefaultObserver<SignResponse> {
    public final MinePresenter presenter;

    public MineCountsLoadCallback(MinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SignResponse response) {
        MinePresenter.getView(presenter).hideContent();
    }
}
