/*
 * After a successful feedback submission, shows a long toast saying the submission succeeded and
 * then closes the feedback activity.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.FeedbackActivity;

public class FeedbackObserver extends DefaultObserver<BaseResponse> {
    public final FeedbackActivity activity;

    public FeedbackObserver(FeedbackActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse respose) {
        // The toast stays on screen after the activity finishes, so the confirmation is still
        // seen.
        Toast.makeText(activity, "提交成功", Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
