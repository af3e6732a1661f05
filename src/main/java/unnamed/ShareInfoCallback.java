/*
 * DefaultObserver hands the parsed ShareResponse to onSuccess; the only effect is the reward
 * dialog over the activity.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.ShareResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;

/**
 * The share task reported after the invite code was saved; a finished task shows its coins.
 */
public class ShareInfoCallback extends DefaultObserver<ShareResponse> {
    public final PushAtOnceAcitivity activity;

    public ShareInfoCallback(PushAtOnceAcitivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShareResponse response) {
        // getTaskdone doubles as the coin count: 0 shows nothing, a null response or data is
        // skipped, and 20 opens the dialog.
        if (response != null && response.getData() != null && response.getData().getTaskdone() > 0) {
            // Appending "" turns the count into text, so 20 becomes "20".
            TaskFinishDialog.showGoldReward(activity, response.getData().getTaskdone() + "");
        }
    }
}
