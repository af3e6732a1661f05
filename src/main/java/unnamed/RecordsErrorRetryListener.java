package unnamed;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.ui.activity.WithdrawListActivity;

/**
 * The error view of the withdraw records: both callbacks resume loading more (as
 * PromoteErrorListener does).
 */
public class RecordsErrorRetryListener implements RecyclerArrayAdapter.OnErrorListener {
    public final WithdrawListActivity activity;

    public RecordsErrorRetryListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.recordAdapter.h();
    }

    @Override
    public void b() {
        activity.recordAdapter.h();
    }
}
