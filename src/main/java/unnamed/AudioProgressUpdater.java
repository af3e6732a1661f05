/*
 * Refreshes an audio screen's position and duration widgets from the object
 * PicturePlayAudioActivity.b returns. It then reposts the activity's runnable on its handler 200
 * ms later, which gives about five refreshes per second.
 */
package unnamed;

import com.luck.picture.lib.PicturePlayAudioActivity;
import com.luck.picture.lib.tools.DateUtils;

public class AudioProgressUpdater implements Runnable {
    public final PicturePlayAudioActivity activity;

    public AudioProgressUpdater(PicturePlayAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // A null result, or any exception caught below, skips the repost, so the refresh cycle
            // stops until something posts the runnable again.
            if (PicturePlayAudioActivity.b(activity) != null) {
                PicturePlayAudioActivity.c(activity).setText(DateUtils.b(PicturePlayAudioActivity.b(activity).getCurrentPosition()));
                PicturePlayAudioActivity.d(activity).setProgress(PicturePlayAudioActivity.b(activity).getCurrentPosition());
                PicturePlayAudioActivity.d(activity).setMax(PicturePlayAudioActivity.b(activity).getDuration());
                PicturePlayAudioActivity.e(activity).setText(DateUtils.b(PicturePlayAudioActivity.b(activity).getDuration()));

                activity.handler.postDelayed(activity.runnable, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
