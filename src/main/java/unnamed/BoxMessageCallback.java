/*
 * Handler callback that passes each message's obj, cast to a TextView, to
 * BoxActivity.runCountdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.ralsatix.app.ui.activity.BoxActivity;

public class BoxMessageCallback implements Handler.Callback {
    public final BoxActivity activity;

    public BoxMessageCallback(BoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        BoxActivity.runCountdown(activity, (TextView) msg.obj);
        // Returning false means the Handler still passes the message on to its own handleMessage.
        return false;
    }
}
