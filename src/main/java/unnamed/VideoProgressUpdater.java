/*
 * Updates a video player's elapsed-time and duration labels and its progress bar, then posts R_2
 * through Q with a 200 ms delay.
 */
package unnamed;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.tools.DateUtils;

public class VideoProgressUpdater implements Runnable {
    public final PictureSelectorActivity activity;

    public VideoProgressUpdater(PictureSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The whole update, including the delayed post, is skipped when l returns null.
            if (PictureSelectorActivity.l(this.activity) != null) {
                // Current position and duration go through DateUtils.b before being shown, while
                // the progress bar gets the raw values.
                PictureSelectorActivity.b(this.activity).setText(DateUtils.b(PictureSelectorActivity.l(this.activity).getCurrentPosition()));
                PictureSelectorActivity.c(this.activity).setProgress(PictureSelectorActivity.l(this.activity).getCurrentPosition());
                PictureSelectorActivity.c(this.activity).setMax(PictureSelectorActivity.l(this.activity).getDuration());
                PictureSelectorActivity.d(this.activity).setText(DateUtils.b(PictureSelectorActivity.l(this.activity).getDuration()));
                this.activity.Q.postDelayed(this.activity.R_2, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
