/*
 * On a click, passes the holder's adapter position, shifted by the size of adapter.c, to
 * adapter.e.a.
 */
package unnamed;

import android.view.View;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ItemClickListener2 implements View.OnClickListener {
    public final RecyclerArrayAdapter adapter;
    public final BaseViewHolder holder;
    public ItemClickListener2(RecyclerArrayAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // 减去头部数量得到数据位置
        adapter.e.a(this.holder.getAdapterPosition()-adapter.c.size());
    }
}
