/*
 * Steps the spin view by one frame: it adds 30 to the value kept through PictureSpinView.a, wraps
 * that value below 360, redraws, and reposts itself after c(view) while b(view) is true.
 */
package unnamed;

import com.luck.picture.lib.dialog.PictureSpinView;

public class SpinViewRunnable implements Runnable {

    public final PictureSpinView view;

    public SpinViewRunnable(PictureSpinView view) {
        this.view = view;
    }

    @Override
    public void run() {
        PictureSpinView.a(view, PictureSpinView.a(view) + 30.0f);
        // For example, 350 becomes 380 and then 20, so the value stays below 360.
        PictureSpinView.a(view, PictureSpinView.a(view) < 360.0f ? PictureSpinView.a(view) : PictureSpinView.a(view) - 360.0f);
        view.invalidate();
        if (PictureSpinView.b(view)) {
            view.postDelayed(this, PictureSpinView.c(view));
        }
    }
}
