/*
 * Receives the storage permission answer for SaveImageLongClickListener. True calls
 * PictureExternalPreviewActivity.a with the activity and imagePath; false calls the activity's c
 * with the picture_jurisdiction string.
 */
package unnamed;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 监听读写权限是否开启
 */
public class StoragePermissionObserver implements Observer<Boolean> {
    public final SaveImageLongClickListener listener;

    public StoragePermissionObserver(SaveImageLongClickListener listener) {
        this.listener = listener;
    }

    /**
     * onSubscribe, onError and onComplete are empty, so only onNext has any effect.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            PictureExternalPreviewActivity.a(listener.adapter.this$0, listener.imagePath);
        } else {
            listener.adapter.this$0.c(listener.adapter.this$0.getString(R.string.picture_jurisdiction));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
