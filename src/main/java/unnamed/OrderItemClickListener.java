/*
 * Item click listener for the order list. It posts the clicked adapter item to the default
 * EventBus, then closes OrderSelectActivity.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatix.app.ui.activity.OrderSelectActivity;

import org.greenrobot.eventbus.EventBus;

public class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrderSelectActivity activity;

    public OrderItemClickListener(OrderSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is posted as it is, so subscribers receive it by its own type.
        EventBus.getDefault().post(adapter.getItem(position));
        activity.finish();
    }
}
