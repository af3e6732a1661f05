package unnamed;

import android.graphics.Bitmap;

import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;

import io.reactivex.functions.Consumer;

/**
 * The freshly downloaded invite QR code, shown in place of the cached one.
 */
public class PushQrcodeSubscriber implements Consumer<Bitmap> {
    public final PushAtOnceAcitivity activity;

    public PushQrcodeSubscriber(PushAtOnceAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.codeImage.setImageBitmap(bitmap);
    }
}
