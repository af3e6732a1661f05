/*
 * Turns drag, fling and scale gestures into changes on a PhotoViewAttacher. Drags and scales apply
 * postTranslate or postScale to the object returned by j, then call p. A fling installs a fresh
 * inner b built with the view's context, starts it, and posts it to the view. A drag also decides
 * whether the parent view may take over the touch stream.
 */
package unnamed;

import android.view.ViewParent;

import com.luck.picture.lib.photoview.PhotoViewAttacher;

public class PhotoViewGestureListener implements GestureCallback {
    public final PhotoViewAttacher attacher;

    public PhotoViewGestureListener(PhotoViewAttacher photoViewAttacher) {
        this.attacher = photoViewAttacher;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // The whole drag is ignored while a(attacher).b() is true; the same check is repeated
        // below when deciding who owns the touch.
        if (!PhotoViewAttacher.a(this.attacher).b()) {
            if (PhotoViewAttacher.b(this.attacher) != null) {
                // The optional listener from b gets the raw deltas before the translation is
                // applied.
                PhotoViewAttacher.b(this.attacher).a(dx, dy);
            }
            PhotoViewAttacher.j(this.attacher).postTranslate(dx, dy);
            PhotoViewAttacher.p(this.attacher);
            ViewParent parent = PhotoViewAttacher.q(this.attacher).getParent();
            // The parent may intercept only when r is true, the a(...).b() check is false and s is
            // false; in every other case it is told not to intercept.
            if (PhotoViewAttacher.r(this.attacher) && !PhotoViewAttacher.a(this.attacher).b() && !PhotoViewAttacher.s(this.attacher)) {
                // A t of 2 lets any drag through. A t of 0 needs dx of at least 1, and a t of 1
                // needs dx of at most -1. With t 0, a dx of 3 releases the parent, while a dx of
                // -3 leaves the parent's earlier setting unchanged.
                if ((PhotoViewAttacher.t(this.attacher) == 2 || ((PhotoViewAttacher.t(this.attacher) == 0 && dx >= 1.0f) || (PhotoViewAttacher.t(this.attacher) == 1 && dx <= -1.0f))) && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            } else if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        PhotoViewAttacher.a(this.attacher, this.attacher.new b(PhotoViewAttacher.q(this.attacher).getContext()));
        // The velocities are cast to int, dropping fractions, so 1234.7 becomes 1234. The first
        // two arguments come from the attacher's b and a applied to the view from q.
        PhotoViewAttacher.u(this.attacher).a(PhotoViewAttacher.b(this.attacher, PhotoViewAttacher.q(this.attacher)), PhotoViewAttacher.a(this.attacher, PhotoViewAttacher.q(this.attacher)), (int) velocityX, (int) velocityY);
        // Posting makes the new b run later on the view's message queue, after this callback
        // returns.
        PhotoViewAttacher.q(this.attacher).post(PhotoViewAttacher.u(this.attacher));
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // A scale goes through only while it stays in bounds. When l() is at or above c, only
        // factors below 1 pass, and when l() is at or below d, only factors above 1 pass. For
        // example, with l() equal to c, a factor of 1.2 is dropped but 0.8 is applied.
        if ((this.attacher.l() < PhotoViewAttacher.c(this.attacher) || scaleFactor < 1.0f) && (this.attacher.l() > PhotoViewAttacher.d(this.attacher) || scaleFactor > 1.0f)) {
            if (PhotoViewAttacher.e(this.attacher) != null) {
                PhotoViewAttacher.e(this.attacher).a(scaleFactor, focusX, focusY);
            }
            PhotoViewAttacher.j(this.attacher).postScale(scaleFactor, scaleFactor, focusX, focusY);
            PhotoViewAttacher.p(this.attacher);
        }
    }
}
