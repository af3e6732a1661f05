/*
 * Handles single and double taps for a PhotoViewAttacher. A single tap calls whichever of the
 * attacher's h, i, k and l results are present and reports where on the displayed image the tap
 * fell. A double tap steps the zoom level.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.luck.picture.lib.photoview.PhotoViewAttacher;

public class PhotoTapListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher attacher;

    public PhotoTapListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (PhotoViewAttacher.h(attacher) != null) {
            PhotoViewAttacher.h(attacher).onClick(PhotoViewAttacher.q(attacher));
        }
        final RectF displayRect = this.attacher.getDisplayRect();
        final float x = e.getX(), y = e.getY();
        if (PhotoViewAttacher.i(attacher) != null) {
            PhotoViewAttacher.i(attacher).a(PhotoViewAttacher.q(attacher), x, y);
        }
        if (null != displayRect) {
            // Check to see if the user tapped on the photo
            if (displayRect.contains(x, y)) {
                // The tap is made relative to the displayed rectangle; for example, left 100,
                // width 400 and x 300 give (300 - 100) / 400 = 0.5.
                float xResult = (x - displayRect.left)
                        / displayRect.width();
                float yResult = (y - displayRect.top)
                        / displayRect.height();
                if (PhotoViewAttacher.k(attacher) != null) {
                    PhotoViewAttacher.k(attacher).a(PhotoViewAttacher.q(attacher), xResult, yResult);
                }
                // Only a tap inside the displayed rectangle returns true; a tap outside it, or a
                // null rectangle, returns false.
                return true;
            }else{
                if (PhotoViewAttacher.l(attacher) != null) {
                    PhotoViewAttacher.l(attacher).a(PhotoViewAttacher.q(attacher));
                }
            }
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        try {
            final float scale = this.attacher.getScale();
            final float x = e.getX();
            final float y = e.getY();
            // Zoom steps up and then wraps: with minimum 1, medium 2 and maximum 3, scale 1 goes
            // to 2, scale 2.5 goes to 3, and scale 3 returns to 1.
            if (scale < this.attacher.getMediumScale()) {
                attacher.setScale(this.attacher.getMediumScale(), x, y, true);
            } else if (scale >= this.attacher.getMediumScale() && scale < this.attacher.getMaximumScale()) {
                attacher.setScale(this.attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(this.attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
        }
        // The double tap counts as handled even when setScale threw the caught
        // ArrayIndexOutOfBoundsException.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

}
