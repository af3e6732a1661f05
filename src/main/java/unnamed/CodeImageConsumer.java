package unnamed;

import android.graphics.Bitmap;

import com.ralsatix.app.ui.activity.BoxShareActivity;

import io.reactivex.functions.Consumer;

/**
 * The freshly downloaded box share code, shown in place of the cached one.
 */
public class CodeImageConsumer implements Consumer<Bitmap> {
    public final BoxShareActivity activity;

    public CodeImageConsumer(BoxShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.codeImage.setImageBitmap(bitmap);
    }
}
