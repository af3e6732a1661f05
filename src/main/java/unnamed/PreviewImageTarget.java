/*
 * Receives a bitmap loaded by Glide for the external picture preview, at the width and height
 * given to SimpleTarget, and places it in either the long-image view or the PhotoView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class PreviewImageTarget extends SimpleTarget<Bitmap> {
    public final PictureExternalPreviewActivity.SimpleFragmentAdapter fragmentAdapter;
    public final boolean longImage;
    public final SubsamplingScaleImageView longImageView;
    public final PhotoView photoView;
    public PreviewImageTarget(PictureExternalPreviewActivity.SimpleFragmentAdapter fragmentAdapter, int width, int height, boolean longImage, SubsamplingScaleImageView longImageView, PhotoView photoView) {
        super(width, height);
        this.fragmentAdapter = fragmentAdapter;
        this.longImage = longImage;
        this.longImageView = longImageView;
        this.photoView = photoView;
    }
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // The preview activity's w() also runs on failure, so it is called whichever way the load
        // ends.
        fragmentAdapter.activity.w();
    }
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        fragmentAdapter.activity.w();
        // The longImage flag set when the target was built picks the destination: long images go
        // through the activity's static a with the subsampling view, and others go straight into
        // the PhotoView.
        if (longImage) {
            PictureExternalPreviewActivity.a(fragmentAdapter.activity,resource, longImageView);
        } else {
            photoView.setImageBitmap(resource);
        }
    }
}
