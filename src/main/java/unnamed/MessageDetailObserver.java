/*
 * Observer for a message-detail request that keeps the MessageDetailActivity it was built for. Its
 * not-logged-in path defers entirely to DefaultObserver's handling.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MessageResponse;
import com.ralsatix.app.net.DefaultObserver;
import com.ralsatix.app.ui.activity.MessageDetailActivity;

public class MessageDetailObserver extends DefaultObserver<MessageResponse> {
    public final MessageDetailActivity activity;

    public MessageDetailObserver(MessageDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void handleNotLogin(MessageResponse response) {
        super.handleNotLogin(response);
    }

    @Override
    public void onSuccess(MessageResponse response) {
    }
}
