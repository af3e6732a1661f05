/*
 * Delivers a recharge feedback detail response to the presenter's view through showFeedbackDetail.
 * The not-logged-in path only runs DefaultObserver's default handling and adds nothing.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.RechargeFeedbackDetailResponse;
import com.ralsatix.app.mvp.present.RechargeFeedbackDetailPresent;
import com.ralsatix.app.net.DefaultObserver;

public class RechargeFeedbackDetailObserver extends DefaultObserver<RechargeFeedbackDetailResponse> {
    public final RechargeFeedbackDetailPresent present;

    public RechargeFeedbackDetailObserver(RechargeFeedbackDetailPresent present, Context context) {
        super(context);
        this.present = present;
    }

    @Override
    public void onSuccess(RechargeFeedbackDetailResponse response) {
        // Precondition: response is non-null, since getData is called on it directly before being
        // passed to the view.
        RechargeFeedbackDetailPresent.getView(this.present).showFeedbackDetail(response.getData());
    }

    @Override
    public void handleNotLogin(RechargeFeedbackDetailResponse response) {
        super.handleNotLogin(response);
    }
}
