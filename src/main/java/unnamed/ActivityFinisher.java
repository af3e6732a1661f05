/*
 * Runnable that, when run, finishes the activity held in the activity field of the owning
 * WithdrawalAccountObserver.
 */
package unnamed;

public class ActivityFinisher implements Runnable {

    public final WithdrawalAccountObserver owner;

    public ActivityFinisher(WithdrawalAccountObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
