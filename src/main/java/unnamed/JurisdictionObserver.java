/*
 * RxJava observer that branches on a Boolean result for PictureSelectorActivity: true sends empty
 * message 0 to the handler returned by PictureSelectorActivity.a and then calls C(), false passes
 * the picture_jurisdiction string to c(). Subscription, error and completion signals trigger
 * nothing.
 */
package unnamed;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class JurisdictionObserver implements Observer<Boolean> {

    public final PictureSelectorActivity activity;

    public JurisdictionObserver(PictureSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            PictureSelectorActivity.a(activity).sendEmptyMessage(0);
            activity.C();
        } else {
            activity.c(activity.getString(R.string.picture_jurisdiction));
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
