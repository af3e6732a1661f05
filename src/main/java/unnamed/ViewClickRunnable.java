/*
 * When run, calls performClick on the ClickTarget's view field, so a click can be posted for
 * later.
 */
package unnamed;

public class ViewClickRunnable implements Runnable {
    public final ClickTarget view;

    public ViewClickRunnable(ClickTarget view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.view.performClick();
    }
}
