package unnamed;

import android.graphics.Bitmap;

import com.ralsatix.app.ui.fragment.ShareFragment;

import io.reactivex.functions.Consumer;

/**
 * The freshly downloaded share QR code, shown in place of the cached one.
 */
public class ShareBitmapConsumer implements Consumer<Bitmap> {
    public final ShareFragment fragment;

    public ShareBitmapConsumer(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.codeImage.setImageBitmap(bitmap);
    }
}
