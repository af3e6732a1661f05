/*
 * Handler that acts only on messages whose what is 200 and whose obj is a String. It passes the
 * activity's c a save-success text followed by that string on a new line, then calls w. Other
 * messages reach only the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.R;

public class PreviewSaveHandler extends Handler {
    public final PictureExternalPreviewActivity activity;

    public PreviewSaveHandler(PictureExternalPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 200) {
            String str = (String) message.obj;
            activity.c(activity.getString(R.string.picture_save_success) + "\n" + str);
            activity.w();
        }
    }
}
