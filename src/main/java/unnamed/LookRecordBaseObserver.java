/*
 * Network observer for LookRecordPresent that turns the outcome of a BaseResponse request into the
 * view's empty state. Success sets it to true, while a not-logged-in response first runs the base
 * handling and then sets it to false.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.mvp.present.LookRecordPresent;
import com.ralsatix.app.net.DefaultObserver;

public class LookRecordBaseObserver extends DefaultObserver<BaseResponse> {
    public final LookRecordPresent present;

    public LookRecordBaseObserver(LookRecordPresent present, Context mContext) {
        super(mContext);
        this.present = present;
    }

    @Override
    public void handleNotLogin(BaseResponse baseResponse) {
        super.handleNotLogin(baseResponse);
        LookRecordPresent.getView(present).setEmptyState(false);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        LookRecordPresent.getView(present).setEmptyState(true);
    }
}
