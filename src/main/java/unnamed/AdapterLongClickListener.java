/*
 * Passes a long press on a list item to the handler returned by the adapter's j(). The handler
 * gets the adapter, the pressed view, and the holder's layout position minus the adapter's d().
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public AdapterLongClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Android treats the press as consumed only when this returns true, so the handler's a()
        // result decides whether other long-press handling also runs.
        return this.adapter.j().a(this.adapter, view, this.holder.getLayoutPosition() - this.adapter.d());
    }
}
