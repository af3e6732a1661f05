/*
 * Handles confirmation of the save-image dialog. It first calls activity.z(). When
 * PictureMimeType.f(path) is true, it sets a new loadDataThread for the path on the activity and
 * starts the thread returned by e. Otherwise it copies the file to a new path and shows the
 * outcome. The dialog is closed after either branch.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.CustomDialog;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.IOException;

public class SaveImageClickListener implements View.OnClickListener {
    public final PictureExternalPreviewActivity activity;
    public final String path;
    public final CustomDialog dialog;

    public SaveImageClickListener(PictureExternalPreviewActivity activity, String path, CustomDialog dialog) {
        this.activity = activity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.z();
        if (PictureMimeType.f(path)) {
            PictureExternalPreviewActivity.a(activity, activity.new loadDataThread(path));
            PictureExternalPreviewActivity.e(activity).start();
        } else {
            try {
                // The file name is the current millisecond clock value followed by ".png".
                String fileName = System.currentTimeMillis() + ".png";
                String newPath = PictureFileUtils.a(activity, fileName, PictureExternalPreviewActivity.f(activity));
                PictureFileUtils.b(path, newPath);
                // The success message shows the destination path on a second line.
                activity.c(activity.getString(R.string.picture_save_success) + "\n" + newPath);
                activity.w();
            } catch (IOException e) {
                // An IOException is caught here, so the message shows its text and execution still
                // reaches the dismiss.
                activity.c(activity.getString(R.string.picture_save_error) + "\n" + e.getMessage());
                activity.w();
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
