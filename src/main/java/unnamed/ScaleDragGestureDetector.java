/*
 * Turns touch events into drag, fling and scale callbacks. Each event goes to the platform
 * ScaleGestureDetector first and then to processTouchEvent. processTouchEvent follows one active
 * pointer: it starts a drag once movement passes the touch slop, reports drag deltas step by step,
 * and on release reports a fling if the velocity is high enough. After each event the active
 * pointer index is recomputed from activePointerId, and the coordinate getters use that index.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ScaleDragGestureDetector {

	public GestureCallback gestureListener;

	/**
	 * -1 means no pointer is active.
	 */
	public int activePointerId = -1;
	public int activePointerIndex = 0;

	/**
	 * This is set on ACTION_DOWN and stays set after ACTION_UP until the next down.
	 */
	public boolean dragging;

	public float lastX;
	public float lastY;
	public final float touchSlop;
	public final float minFlingVelocity;

	public VelocityTracker velocityTracker;

	public final ScaleGestureDetector scaleDetector;


    public ScaleDragGestureDetector(final Context context, final GestureCallback listener){
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		// Both thresholds come from the device configuration, so they scale with screen density.
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		touchSlop = configuration.getScaledTouchSlop();
		gestureListener = listener;
    	ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleDetectorListener(this);
		scaleDetector = new ScaleGestureDetector(context, scaleListener);
	}

    public static GestureCallback getGestureListener(ScaleDragGestureDetector detector) {
        return detector.gestureListener;
    }

    /**
     * If the stored index is invalid, for example -1 from findPointerIndex, the exception is
     * caught and the first pointer's X is used.
     */
    public final float getActiveX(final MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(final MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * An IllegalArgumentException from either detector is swallowed, and the event still counts as
     * handled.
     */
    public boolean onTouchEvent(final MotionEvent ev) {
		try {
			scaleDetector.onTouchEvent(ev);
			return processTouchEvent(ev);
		} catch (IllegalArgumentException e) {
		}
		return true;
	}

	public final boolean processTouchEvent(final MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			activePointerId = ev.getPointerId(0);
			// Each gesture gets a new tracker; it is released on up or cancel.
			velocityTracker = VelocityTracker.obtain();
			if (null != velocityTracker) {
				velocityTracker.addMovement(ev);
			}
			lastX = getActiveX(ev);
            lastY = getActiveY(ev);
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE: {
			final float x = getActiveX(ev);
			final float y = getActiveY(ev);
			final float dx = x - lastX, dy = y - lastY;
			// Before a drag starts, lastX and lastY stay at the down point, so the distance builds
			// up from there. With a slop of 8, a move of (6, 6) is about 8.49 and starts the drag.
			if (!dragging) {
				dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
			}
			if (dragging) {
				gestureListener.onDrag(dx, dy);
				// The last point moves only while dragging, so each onDrag gets the step since the
				// previous move.
				lastX = x;
				lastY = y;
				if (null != velocityTracker) {
					velocityTracker.addMovement(ev);
				}
			}
			break;
      }
        case MotionEvent.ACTION_CANCEL:
            activePointerId = -1;
            if (null != velocityTracker) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;
        case MotionEvent.ACTION_UP:
            activePointerId = -1;
            if (dragging) {
                if (null != velocityTracker) {
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);
                    velocityTracker.addMovement(ev);
                    // Passing 1000 gives velocities in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity(),
                            vY = velocityTracker.getYVelocity();
                    // Only the faster axis must reach the minimum. For example, vX 50 and vY 900
                    // against a minimum of 150 produce a fling.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // The velocities are passed with their signs flipped.
                        gestureListener.onFling(lastX, lastY, -vX, -vY);
                    }
                }
            }
            if (null != velocityTracker) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;
        case MotionEvent.ACTION_POINTER_UP: {
            final int pointerIndex = PointerUtils.getPointerIndex(ev.getAction());
            final int pointerId = ev.getPointerId(pointerIndex);
            if (pointerId == activePointerId) {
                // When the active pointer lifts, the other of the first two pointers takes over.
                // Its position becomes the new last point, so the next delta does not jump.
                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastX = ev.getX(newPointerIndex);
                lastY = ev.getY(newPointerIndex);
            }
            break;
        }
		}
		// With no active pointer the index falls back to 0. An id missing from the event yields
		// -1, which the getters handle.
		activePointerIndex = ev.findPointerIndex(activePointerId == -1 ? 0
			: activePointerId);
		return true;
	}


	/**
	 * The result depends only on the platform scale detector.
	 */
	public boolean isScaling() {
		return scaleDetector.isInProgress();
	}
    
    public boolean isDragging() {
		return dragging;
	}

}
