/*
 * Runnable that holds a PhotoPopupWindow and, when run, calls PhotoPopupWindow's static method c
 * on it.
 */
package unnamed;

import com.luck.picture.lib.widget.PhotoPopupWindow;

public class PhotoPopupDismisser implements Runnable {

    public final PhotoPopupWindow popupWindow;

    public PhotoPopupDismisser(PhotoPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        PhotoPopupWindow.c(popupWindow);
    }
}
