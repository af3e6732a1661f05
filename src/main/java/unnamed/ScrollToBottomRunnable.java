/*
 * When run, scrolls the owner's scroll view all the way to the bottom with fullScroll and
 * FOCUS_DOWN.
 */
package unnamed;

import android.view.View;

public class ScrollToBottomRunnable implements Runnable {
  public final ScrollToBottomListener owner;

  public ScrollToBottomRunnable(ScrollToBottomListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.scrollView.fullScroll(View.FOCUS_DOWN);
  }
}
