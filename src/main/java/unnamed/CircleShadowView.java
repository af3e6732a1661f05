/*
 * Circular view background filled with a given color and drawn with a shadow. On API 21 and up it
 * is a plain oval with platform elevation. Below that it draws its own shadow: a radial-gradient
 * oval shape, a paint shadow layer on a software layer, padding, and a measured size enlarged to
 * make room. The shadowRadius field is shared by the view and the inner shape. Animation start and
 * end are forwarded to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.animation.Animation;
import android.widget.ImageView;

public class CircleShadowView extends ImageView {
    public Animation.AnimationListener animationListener;
    public int shadowRadius;

    /**
     * Shape used before API 21. It paints a gradient disc filling the view, then the colored
     * circle inset by shadowRadius, so the ring between them shows as shadow.
     */
    private class CircleShadowShape extends OvalShape {
        public RadialGradient gradient;
        public Paint shadowPaint;

        public CircleShadowShape(int radius) {
            this.shadowPaint = new Paint();
            // Writes the radius into the outer view's field, which updateGradient and draw both
            // read.
            CircleShadowView.this.shadowRadius = radius;
            // rect() has no real size yet, so onResize rebuilds the gradient once the width is
            // known.
            updateGradient((int) rect().width());
        }

        public final void updateGradient(int diameter) {
            int center = diameter / 2;
            // Centered at half the given width and fading over shadowRadius pixels; CLAMP keeps
            // the edge color beyond that radius.
            this.gradient = new RadialGradient((float) center, (float) center, (float) CircleShadowView.this.shadowRadius, new int[]{1023410176, 0}, null, Shader.TileMode.CLAMP);
            this.shadowPaint.setShader(this.gradient);
        }

        public void draw(Canvas canvas, Paint paint) {
            int width = CircleShadowView.this.getWidth();
            int height = CircleShadowView.this.getHeight();
            // Example: a 100x100 view with shadowRadius 7 draws the shadow disc of radius 50 at
            // (50,50), then the fill circle of radius 43.
            width /= 2;
            float centerX = (float) width;
            float centerY = (float) (height / 2);
            canvas.drawCircle(centerX, centerY, centerX, this.shadowPaint);
            canvas.drawCircle(centerX, centerY, (float) (width - CircleShadowView.this.shadowRadius), paint);
        }

        public void onResize(float width, float height) {
            super.onResize(width, height);
            updateGradient((int) width);
        }
    }

    public CircleShadowView(Context context, int color) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        // dp values scaled to pixels: the shadow falls 1.75dp down with no sideways shift.
        int shadowYOffset = (int) (1.75f * density);
        int shadowXOffset = (int) (0.0f * density);
        // 3.5dp, e.g. 7px at density 2; it is used for the blur, the padding and the extra
        // measured size.
        this.shadowRadius = (int) (3.5f * density);
        ShapeDrawable shapeDrawable;
        if (supportsElevation()) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4.0f * density);
        } else {
            CircleShadowShape circleShadowShape = new CircleShadowShape(this.shadowRadius);
            shapeDrawable = new ShapeDrawable(circleShadowShape);
            // Layer type 1 is the software layer, which lets the paint's shadow layer be drawn for
            // this shape.
            ViewCompat.setLayerType(this, 1, shapeDrawable.getPaint());
            shapeDrawable.getPaint().setShadowLayer((float) this.shadowRadius, (float) shadowXOffset, (float) shadowYOffset, 503316480);
            // Padding keeps the image content inside the inset circle, clear of the shadow ring.
            int padding = this.shadowRadius;
            setPadding(padding, padding, padding, padding);
        }
        shapeDrawable.getPaint().setColor(color);
        setBackgroundDrawable(shapeDrawable);
    }

    /**
     * API 21 is the first level with view elevation, so this check picks which shadow path is
     * used.
     */
    public final boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Passes the view animation's end to the listener, if one is set.
     */
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    public void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    /**
     * Below API 21 the view grows by shadowRadius on each side, e.g. 40px content with radius 7
     * measures 54px.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!supportsElevation()) {
            setMeasuredDimension(getMeasuredWidth() + (this.shadowRadius * 2), getMeasuredHeight() + (this.shadowRadius * 2));
        }
    }

    /**
     * Recolors the circle's paint in place instead of replacing the background; if the background
     * is not a ShapeDrawable, nothing changes.
     */
    public void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public void setAnimationListener(Animation.AnimationListener animationListener) {
        this.animationListener = animationListener;
    }
}
