/*
 * Opens the channel detail screen through ARouter. The channel's spid and name go as the "spid"
 * and "title" extras. The item is fixed when the listener is built, so each row needs its own
 * listener.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.adapter.recyclerView.ChannelAadpter;
import com.ralsatix.app.module.bean.HomeVideoBean;

/**
 * A tap on a channel title row's item count opens that channel's detail.
 */
public class ChannelMoreClickListener implements View.OnClickListener {
    public final ChannelAadpter adapter;
    public final HomeVideoBean item;

    public ChannelMoreClickListener(ChannelAadpter adapter, HomeVideoBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The path and extras match ChannelTitleClickListener, so a tap on the count and a tap on
        // the title open the same screen.
        ARouter.getInstance().build("/activity/channel_detail")
                .withString("spid", item.getChannelBean().getSpid())
                .withString("title", item.getChannelBean().getSpname())
                .navigation();
    }
}
