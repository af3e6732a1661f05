package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsatix.app.ui.dialog.LoadDialog;

/**
 * The loading dialog's handler: a message with LoadDialog's msgWhat closes the shared dialog.
 */
public class LoadDialogHandler extends Handler {

    public LoadDialogHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == LoadDialog.getMsgWhat()) {
            LoadDialog.dismissLoading();
        }
    }
}
