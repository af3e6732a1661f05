/*
 * Receives drag deltas, scale changes with their focus point, and fling start points with
 * velocities.
 */
package unnamed;

public interface GestureCallback {
    void onDrag(float deltaX, float deltaY);
    void onScale(float delta, float x, float y);
    void onFling(float startX, float startY, float velocityX, float velocityY);
}
