/*
 * Network observer for the safe-pay log request that gives the response data to the view of the
 * order query presenter. When the response needs a login, the view receives null instead, so
 * showOrderQuery has to accept a null argument.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.SafePayLogResponse;
import com.ralsatix.app.mvp.present.KFOrderQueryPresent;
import com.ralsatix.app.net.DefaultObserver;

public class SafePayLogObserver extends DefaultObserver<SafePayLogResponse> {

    public final KFOrderQueryPresent presenter;

    public SafePayLogObserver(KFOrderQueryPresent present, Context context) {
        super(context);
        this.presenter = present;
    }

    @Override
    public void onSuccess(SafePayLogResponse resp) {
        KFOrderQueryPresent.getView(presenter).showOrderQuery(resp.getData());
    }

    @Override
    public void handleNotLogin(SafePayLogResponse resp) {
        KFOrderQueryPresent.getView(presenter).showOrderQuery(null);
    }
}
