/*
 * Observes a collect request for CollectPresent and reports the outcome to the presenter's view
 * through setEmptyState. Success gives true, and a response handled as not logged in gives false
 * after the base handling.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.CollectPresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * 收藏
 */

public class CollectObserver2  extends DefaultObserver<BaseResponse>{
    public final CollectPresent presenter;

    public CollectObserver2(CollectPresent presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        CollectPresent.getView(presenter).setEmptyState(false);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // The response body is not read here; only success itself is reported.
        CollectPresent.getView(presenter).setEmptyState(true);
    }
}
