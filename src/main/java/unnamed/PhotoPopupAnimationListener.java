/*
 * On the popup animation's end, calls PhotoPopupWindow.a with false, then one of two static
 * helpers chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import com.luck.picture.lib.widget.PhotoPopupWindow;

public class PhotoPopupAnimationListener implements Animation.AnimationListener {
    public final PhotoPopupWindow window;

    public PhotoPopupAnimationListener(PhotoPopupWindow window) {
        this.window= window;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        PhotoPopupWindow.a(this.window, false);
        // API 16 and below use a(window); API 17 and later use b(window).
        if (Build.VERSION.SDK_INT <= 16) {
            PhotoPopupWindow.a(window);
        } else {
            PhotoPopupWindow.b(window);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
