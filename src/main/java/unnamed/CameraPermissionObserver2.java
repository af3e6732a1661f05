/*
 * Receives the result of a camera permission request and acts on the picker activity; only onNext
 * does anything, while subscription, error and completion are ignored.
 */
package unnamed;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CameraPermissionObserver2 implements Observer<Boolean> {
    public final PictureSelectorActivity activity;

    public CameraPermissionObserver2(PictureSelectorActivity activity) {
        this.activity = activity;
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            activity.E();
        } else {
            // On denial the activity gets the camera string resource text through c, and u() is
            // also called when flag b of its field b is set.
            activity.c(activity.getString(R.string.picture_camera));
            if (activity.b.b) {
                activity.u();
            }
        }
    }

    public void onError(Throwable e) {

    }

    public void onComplete() {

    }
}
