package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatix.app.ui.fragment.ChannelFragment;

/**
 * A tap on a channel head in the header row opens that channel's detail.
 */
public class ChannelHeadClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChannelFragment fragment;

    public ChannelHeadClickListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.openChannelDetail(fragment.girlAdapter.getItem(position));
    }
}
