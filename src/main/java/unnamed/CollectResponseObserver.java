/*
 * Network observer for LookRecordPresent that hands a CollectResponse's data to the presenter's
 * view, treating loadType 1 as a first load and every other value as a further load. The view is
 * fetched afresh through LookRecordPresent.getView on each call.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.mvp.present.LookRecordPresent;
import com.ralsatix.app.net.DefaultObserver;

public class CollectResponseObserver extends DefaultObserver<CollectResponse> {
    public final LookRecordPresent present;
    public final int loadType;

    public CollectResponseObserver(LookRecordPresent present, Context mContext, int loadType) {
        super(mContext);
        this.present = present;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(CollectResponse collectResponse) {
        // For loadType 1 the view is reset with initView before the records arrive and
        // showLookRecords gets true; loadType 2, for example, skips the reset and passes false.
        if (loadType == 1) {
            LookRecordPresent.getView(present).initView();
            LookRecordPresent.getView(present).showLookRecords(true, collectResponse.getData());
        } else {
            LookRecordPresent.getView(present).showLookRecords(false, collectResponse.getData());
        }
    }

    @Override
    public void handleNotLogin(CollectResponse collectResponse) {
        super.handleNotLogin(collectResponse);
        // The base handling runs first; then loadType 1 calls initView while any other value calls
        // initData.
        if (loadType == 1) {
            LookRecordPresent.getView(present).initView();
        } else {
            LookRecordPresent.getView(present).initData();
        }
    }
}
