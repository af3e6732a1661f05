package unnamed;

import android.content.Context;

import com.ralsatix.app.module.ChannelResponse;
import com.ralsatix.app.mvp.present.ChannelFragmentPresent;
import com.ralsatix.app.net.DefaultObserver;

/**
 * One page of the channel listing. Page 1 ends the refresh and replaces the lists; later pages
 * append. A failure ends the refresh on page 1 and the load-more otherwise.
 */
public class ChannelListingLoadCallback extends DefaultObserver<ChannelResponse> {
    public final ChannelFragmentPresent present;
    public final int page;

    public ChannelListingLoadCallback(ChannelFragmentPresent present, Context context, int page) {
        super(context);
        this.present = present;
        this.page = page;
    }

    @Override
    public void onSuccess(ChannelResponse response) {
        if (page == 1) {
            present.view.initView();
            present.view.showChannels(true, response.getData());
        } else {
            present.view.showChannels(false, response.getData());
        }
    }

    @Override
    public void handleNotLogin(ChannelResponse response) {
        super.handleNotLogin(response);
        if (page == 1) {
            present.view.initView();
        } else {
            present.view.initData();
        }
    }
}
