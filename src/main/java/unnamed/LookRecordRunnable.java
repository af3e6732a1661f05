/*
 * Runnable that, when run, calls LookRecordFragment.requestRecords with the fragment it was given,
 * on whichever thread runs it.
 */
package unnamed;

import com.ralsatix.app.ui.fragment.LookRecordFragment;

public class LookRecordRunnable implements Runnable {

    public final LookRecordFragment fragment;

    public LookRecordRunnable(LookRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LookRecordFragment.requestRecords(fragment);
    }
}
