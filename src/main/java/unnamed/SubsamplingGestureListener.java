/*
 * Gesture listener for SubsamplingScaleImageView that handles double-tap, fling and single-tap
 * through the view's static accessors. A double tap either stores the touch point and copies of
 * points the view holds, returning false, or calls a(view, transformed point, raw point) and
 * returns true. A fling that is long and fast enough configures and runs an AnimationBuilder, and
 * a confirmed single tap performs a click.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class SubsamplingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Context context;
    public final SubsamplingScaleImageView view;

    public SubsamplingGestureListener(SubsamplingScaleImageView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // All three checks must pass for either branch; otherwise the base class result, false, is
        // returned.
        if (SubsamplingScaleImageView.c(view) && SubsamplingScaleImageView.m(view) && SubsamplingScaleImageView.n(view) != null) {
            SubsamplingScaleImageView.a(view, context);
            if (SubsamplingScaleImageView.d(view)) {
                // Each PointF is a new object, so later changes to the event or to the view's own
                // points do not alter what is stored here.
                SubsamplingScaleImageView.a(view, new PointF(e.getX(), e.getY()));
                SubsamplingScaleImageView.b(view, new PointF(SubsamplingScaleImageView.n(view).x, SubsamplingScaleImageView.n(view).y));
                SubsamplingScaleImageView.a(view, SubsamplingScaleImageView.b(view));
                SubsamplingScaleImageView.a(view, true);
                SubsamplingScaleImageView.c(view, true);
                SubsamplingScaleImageView.b(view, -1f);
                SubsamplingScaleImageView.c(view, view.b(SubsamplingScaleImageView.e(view)));
                SubsamplingScaleImageView.d(view, new PointF(e.getX(), e.getY()));
                SubsamplingScaleImageView.e(view, new PointF(SubsamplingScaleImageView.f(view).x, SubsamplingScaleImageView.f(view).y));
                SubsamplingScaleImageView.b(view, false);
                return false;
            } else {
                // The same tap is passed twice: once converted by view.b and once as raw event
                // coordinates.
                SubsamplingScaleImageView.a(view, view.b(new PointF(e.getX(), e.getY())), new PointF(e.getX(), e.getY()));
                return true;
            }
        }
        return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling counts only when the finger moved over 50 px on some axis, the speed passed 500
        // px/s on some axis, both events exist and o(view) is false; a 40 px drag at 2000 px/s,
        // for example, is ignored.
        if (SubsamplingScaleImageView.k(view) && SubsamplingScaleImageView.m(view) && SubsamplingScaleImageView.n(view) != null && e1 != null && e2 != null && (Math.abs(e1.getX() - e2.getX()) > 50 || Math.abs(e1.getY() - e2.getY()) > 50) && (Math.abs(velocityX) > 500 || Math.abs(velocityY) > 500) && !SubsamplingScaleImageView.o(view)) {
            // The end point adds a quarter second of velocity to n(view); for example, n.x 0 with
            // velocityX 2000 gives 500.
            PointF vTranslate = new PointF(SubsamplingScaleImageView.n(view).x + (velocityX * 0.25f), SubsamplingScaleImageView.n(view).y + (velocityY * 0.25f));
            // getWidth() / 2 is integer division before the float subtraction, so a 1081 px wide
            // view uses 540; with vTranslate.x 500 and b(view) 2 the result is 20.
            float vTranslateXEnd = (view.getWidth() / 2 - vTranslate.x) / SubsamplingScaleImageView.b(view);
            float vTranslateYEnd = (view.getHeight() / 2 - vTranslate.y) / SubsamplingScaleImageView.b(view);
            SubsamplingScaleImageView.AnimationBuilder builder = view.new AnimationBuilder(new PointF(vTranslateXEnd, vTranslateYEnd), null).a(1);
            SubsamplingScaleImageView.AnimationBuilder.a(builder, false);
            SubsamplingScaleImageView.AnimationBuilder.a(builder, 3);
            builder.a();
            return true;
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // This callback fires only once the detector has ruled out a double tap, so a double tap
        // never also triggers a click.
        view.performClick();
        return true;
    }
}
