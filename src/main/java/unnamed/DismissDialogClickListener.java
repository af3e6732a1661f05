/*
 * Closes the given CustomDialog when the view it is attached to is clicked, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.dialog.CustomDialog;

public class DismissDialogClickListener implements View.OnClickListener {
    public final PictureExternalPreviewActivity activity;
    public final CustomDialog dialog;

    public DismissDialogClickListener(PictureExternalPreviewActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
