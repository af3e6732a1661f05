/*
 * Sets the player's lock screen button visible when the timer task's locked flag is true and
 * invisible otherwise; INVISIBLE keeps its layout space.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.widget.MoviePlayer;

public class DismissLockViewRunnable implements Runnable {
    public final MoviePlayer.DismissLockViewTimerTask task;

    public DismissLockViewRunnable(MoviePlayer.DismissLockViewTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.getPlayer().lockScreenButton.setVisibility(task.locked ? View.VISIBLE : View.INVISIBLE);
    }
}
