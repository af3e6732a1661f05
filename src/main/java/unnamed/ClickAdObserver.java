/*
 * Handles the reply to an ad-click request by showing the gold reward dialog on the activity when
 * the reply reports a positive taskdone count; any other reply shows nothing here.
 */
package unnamed;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.module.ClickAdResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.dialog.TaskFinishDialog;

public class ClickAdObserver extends DefaultObserver<ClickAdResponse> {

    public final AdManager adManager;
    public final RxAppCompatActivity activity;

    public ClickAdObserver(final AdManager adManager, final Context context, final RxAppCompatActivity activity) {
        super(context);
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ClickAdResponse response) {
        // A null response or null data skips the dialog, and so does a count of zero or less.
        if (response != null && response.data != null) {
            if (response.data.taskdone > 0) {
                // The count is turned into text by concatenation, so 5 is passed as "5".
                TaskFinishDialog.showGoldReward(activity, response.data.taskdone+"");
            }
        }
    }

    @Override
    public void handleNotLogin(final ClickAdResponse response) {
        super.handleNotLogin(response);
    }
}
