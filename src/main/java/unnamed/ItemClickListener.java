/*
 * Passes a click to adapter.i().a with the holder's layout position shifted by adapter.d().
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // For example, layout position 3 with d() returning 1 reports 2.
        adapter.i().a(adapter, v, holder.getLayoutPosition() - adapter.d());
    }
}
