package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.adapter.recyclerView.SimpleRecyclerViewAdapter;

/**
 * A tap on a row: the adapter's item listener, if any, gets the row's position and item.
 */
public class AdapterItemClickListener implements View.OnClickListener {
    public final SimpleRecyclerViewAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AdapterItemClickListener(SimpleRecyclerViewAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A holder that has left the list reports no position; such a tap is dropped.
        if (SimpleRecyclerViewAdapter.getItemClickListener(adapter) != null && position != RecyclerView.NO_POSITION) {
            SimpleRecyclerViewAdapter.getItemClickListener(adapter).onItemClick(position, SimpleRecyclerViewAdapter.getItems(adapter).get(position));
        }
    }
}
