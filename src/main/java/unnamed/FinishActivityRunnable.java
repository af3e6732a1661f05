/*
 * Runnable that, each time it runs, finishes the activity held by its ActivityObserver owner.
 */
package unnamed;

public class FinishActivityRunnable implements Runnable {
    public final ActivityObserver owner;

    public FinishActivityRunnable(ActivityObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
