/*
 * RxJava observer that branches on a Boolean result for PictureSelectorActivity: true calls the
 * activity's m(), false passes the picture_camera string to c() and then calls u(). Subscription,
 * error and completion signals trigger nothing.
 */
package unnamed;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CameraPermissionObserver implements Observer<Boolean> {

    public final PictureSelectorActivity activity;

    public CameraPermissionObserver(PictureSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            activity.m();
        } else {
            // The text is looked up from resources when the false value arrives, so it follows the
            // activity's current locale.
            activity.c(activity.getString(R.string.picture_camera));
            activity.u();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
