package unnamed;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ralsatix.app.ui.activity.MyEarningsActivity;

/**
 * The error view of the earnings list: both callbacks resume loading more (as PromoteErrorListener
 * does).
 */
public class EarningsRetryListener implements RecyclerArrayAdapter.OnErrorListener {
    public final MyEarningsActivity activity;

    public EarningsRetryListener(MyEarningsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MyEarningsActivity.getAdapter(activity).h();
    }

    @Override
    public void b() {
        MyEarningsActivity.getAdapter(activity).h();
    }
}
