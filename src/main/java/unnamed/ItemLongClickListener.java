/*
 * Handles a long click on a recycler item by passing its shifted position to adapter.f.a and
 * returning that call's result.
 */
package unnamed;

import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerArrayAdapter adapter;
    public final BaseViewHolder holder;
    public ItemLongClickListener(RecyclerArrayAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // 减去头部数量得到数据位置
        return adapter.f.a(this.holder.getAdapterPosition()-adapter.c.size());
    }
}
